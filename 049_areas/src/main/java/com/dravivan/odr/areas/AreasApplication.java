/*
 * Spring Boot entry point that scans tk.mybatis mappers in the dao.mapper package and loads the
 * Dubbo provider beans from dubbo-provider.xml on the classpath.
 */
package com.dravivan.odr.areas;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ImportResource;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * 区域服务：web接口 /areas/**，dubbo服务见 dubbo-provider.xml
 */
@SpringBootApplication
@MapperScan("com.dravivan.odr.areas.dao.mapper")
@ImportResource("classpath:dubbo-provider.xml")
public class AreasApplication {

	public static void main(String[] args) {
		SpringApplication.run(AreasApplication.class, args);
	}
}
