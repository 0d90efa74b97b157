/*
 * Starts the Spring Boot service. Scanning also covers the framework security package so its beans
 * load here; @ServletComponentScan registers servlet-annotated filters and servlets; mapper
 * interfaces under dao.mapper are registered through tk.mybatis; dubbo-provider.xml is loaded as
 * extra bean definitions.
 */
package com.dravivan.odr.arbitration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.context.annotation.ImportResource;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * 仲裁（诉讼）服务：web接口 /arbit/**，dubbo服务与引用见 dubbo-provider.xml
 */
@SpringBootApplication(scanBasePackages = {"com.dravivan.odr.arbitration", "com.dravivan.framework.security"})
@ServletComponentScan
@MapperScan("com.dravivan.odr.arbitration.dao.mapper")
@ImportResource("classpath:dubbo-provider.xml")
public class ArbitrationApplication {

    public static void main(String[] args) {
        SpringApplication.run(ArbitrationApplication.class, args);
    }
}
