/*
 * Starts the gateway application, either on its own through main or as a WAR inside an external
 * servlet container through configure, with both paths using this class as the Spring source.
 */
package com.dravivan.odr.gateway.basic;

import com.dravivan.zipkin.starter.annotation.EnableDubboTrace;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.ImportResource;

/**
 * 网关启动类
 */
@ComponentScan(value = {
        "com.dravivan.odr.gateway.basic",
        "com.tencent.qcloud.roomservice",
        "com.dravivan.framework.security"
})
@ImportResource("classpath:spring-web.xml")
@SpringBootApplication
@EnableDubboTrace
public class BasicApplication extends SpringBootServletInitializer {

	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
		// Registering this class lets a container-started context get the same package scanning
		// and spring-web.xml import as main.
		return application.sources(BasicApplication.class);
	}

	public static void main(String[] args) throws Exception {
		// Standalone start with the command-line arguments.
		SpringApplication.run(BasicApplication.class, args);
	}
}
