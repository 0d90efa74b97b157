/*
 * Boots the gateway in one of two ways: as an executable Spring Boot application through main, or
 * as a WAR inside a servlet container through the initializer callback. It scans three packages
 * for components, skips BasicApplication, and does not auto-configure a JDBC DataSource. Extra
 * bean definitions come from spring-web.xml on the classpath.
 */
package com.dravivan.odr.gateway.basic;

import com.dravivan.zipkin.starter.annotation.EnableDubboTrace;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;

@ComponentScan(value = { "com.dravivan.odr.gateway.basic", "com.tencent.qcloud.roomservice","com.dravivan.framework.security" },
        excludeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = BasicApplication.class))
@SpringBootApplication(exclude = DataSourceAutoConfiguration.class)
@EnableDubboTrace
@ImportResource("classpath:spring-web.xml")
public class BasicGatewayApplication extends SpringBootServletInitializer {

    public BasicGatewayApplication() {
        // Turns off Spring Boot's ErrorPageFilter, so a container deployment relies on the
        // container's own error page handling.
        setRegisterErrorPageFilter(false);
    }

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(BasicGatewayApplication.class);
    }

    public static void main(String[] args) {
        SpringApplication.run(BasicGatewayApplication.class, args);
    }
}
