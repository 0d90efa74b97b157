/*
 * Starts the user gateway as a Spring Boot application, either standalone through main or inside a
 * servlet container through configure. Both paths use this class as the source, skip JDBC
 * DataSource auto-configuration and scan this package plus the shared log and security packages.
 */
package com.dravivan.odr.usergateway;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication(exclude = {DataSourceAutoConfiguration.class})
@ComponentScan({"com.dravivan.odr.usergateway", "com.dravivan.framework.log", "com.dravivan.framework.security"})
public class UserGatewayApplication extends SpringBootServletInitializer {
    
    public UserGatewayApplication() {
        super();
        // Turns off the error page filter the servlet initializer would otherwise register when
        // the app runs in a container.
        setRegisterErrorPageFilter(false);
    }
    
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        // 注意这里要指向原先用main方法执行的Application启动类
        return application.sources(UserGatewayApplication.class);
    }
    
    public static void main(String[] args) {
        SpringApplication.run(UserGatewayApplication.class, args);
    }
}
