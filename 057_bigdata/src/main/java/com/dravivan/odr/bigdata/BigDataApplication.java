/*
 * Spring Boot entry point: main starts the application context with component scanning and
 * auto-configuration rooted at this package, plus the imported XML bean file.
 */
package com.dravivan.odr.bigdata;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ImportResource;

/**
 * 大数据服务：dubbo服务见 dubbo-provider.xml
 */
@SpringBootApplication
@ImportResource("classpath:dubbo-provider.xml")
public class BigDataApplication {

	public static void main(String[] args) {
		SpringApplication.run(BigDataApplication.class, args);
	}
}
