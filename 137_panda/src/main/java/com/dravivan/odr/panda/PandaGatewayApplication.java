/*
 * Boots the gateway either standalone through main or inside an external servlet container through
 * configure. Both paths start from this class, which scans the gateway and shared security
 * packages, loads the Dubbo consumer and web XML definitions, and leaves out automatic DataSource
 * setup.
 */
package com.dravivan.odr.panda;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.ImportResource;

@ComponentScan({ "com.dravivan.odr.panda", "com.dravivan.framework.security" })
@SpringBootApplication(exclude = { DataSourceAutoConfiguration.class })
@ImportResource(value = { "classpath:dubbo-consumer.xml", "classpath:spring-web.xml" })
public class PandaGatewayApplication extends SpringBootServletInitializer {

    public PandaGatewayApplication() {
        // Stops the error page filter from being registered when the application runs in an
        // external container.
        setRegisterErrorPageFilter(false);
    }

    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(PandaGatewayApplication.class);
    }

    /**
     * pandaGateway 启动
     *
     * @param args
     *            启动参数
     */
    public static void main(String[] args) {
        SpringApplication.run(PandaGatewayApplication.class, args);
    }
}
