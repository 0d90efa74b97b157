/*
 * Spring Boot entry point. @MapperScan registers the tk.mybatis mapper interfaces in the
 * dao.mapper package, and @ImportResource loads the Dubbo provider definitions from the classpath
 * XML.
 */
package com.dravivan.odr.document;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ImportResource;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * document 服务启动：文书、附件、签字确认的 Dubbo 服务（dubbo-provider.xml）及 /api/document 接口
 */
@SpringBootApplication
@MapperScan("com.dravivan.odr.document.dao.mapper")
@ImportResource("classpath:dubbo-provider.xml")
public class DocumentApplication {

    public static void main(String[] args) {
        SpringApplication.run(DocumentApplication.class, args);
    }
}
