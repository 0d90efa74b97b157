/*
 * Starts the user gateway as a Spring Boot application, either standalone through main or, via the
 * servlet initializer, inside an external servlet container.
 */
package com.dravivan.odr.usergateway;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ComponentScan;

/**
 * Excluding DataSource auto-configuration keeps startup from building a JDBC DataSource.
 */
@SpringBootApplication(exclude = DataSourceAutoConfiguration.class)
@ComponentScan(value={"com.dravivan.odr.usergateway","com.dravivan.framework.log","com.dravivan.framework.security"})
public class UserGatewayApplication extends SpringBootServletInitializer{
	
	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
		// Used only when a servlet container boots the application.
		return application.sources(UserGatewayApplication.class);
	}

	public static void main(String[] args) throws Exception {
		SpringApplication.run(UserGatewayApplication.class, args);
	}
}
