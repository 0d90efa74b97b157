/*
 * Starts the consultancy service with Spring Boot, scanning this package and below and importing
 * dubbo-provider.xml from the classpath so the XML-declared beans join the same context.
 */
package com.dravivan.odr.consultancy;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ImportResource;

/**
 * consultancy 服务启动：咨询、典型案例、咨询统计的 Dubbo 服务（dubbo-provider.xml）
 */
@SpringBootApplication
@ImportResource("classpath:dubbo-provider.xml")
public class ConsultancyApplication {

    public static void main(String[] args) {
        SpringApplication.run(ConsultancyApplication.class, args);
    }
}
