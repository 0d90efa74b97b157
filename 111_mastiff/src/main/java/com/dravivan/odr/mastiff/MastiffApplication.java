/*
 * Boots the service as a Spring Boot application, either from main or, through the servlet
 * initializer, as a web archive deployed in an external servlet container.
 */
package com.dravivan.odr.mastiff;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.ImportResource;

/**
 * Scanning also covers two framework packages, and the datasource auto-configuration is excluded,
 * so no database connection is set up here. Dubbo consumer and web settings come from the imported
 * XML files.
 */
@ComponentScan(value = {"com.dravivan.odr.mastiff", "com.dravivan.framework.security","com.dravivan.odr.referee.excel"})
@SpringBootApplication(exclude = DataSourceAutoConfiguration.class)
@ImportResource({"classpath:dubbo-consumer.xml", "classpath:spring-web.xml"})
public class MastiffApplication extends SpringBootServletInitializer {

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(MastiffApplication.class);
    }

    public static void main(String[] args) throws Exception {
        SpringApplication.run(MastiffApplication.class, args);
    }
}
