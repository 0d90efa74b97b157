/*
 * Boots the mediation service in one Spring context, scanning its own packages and the framework's
 * security package, importing the Redis cluster configuration and enabling Dubbo tracing.
 */
package com.dravivan.odr.peace;

import com.dravivan.framework.redis.RedisClusterConfig;
import com.dravivan.zipkin.starter.annotation.EnableDubboTrace;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.context.annotation.Import;

/**
 * 调解服务：web 层、运营与统计接口、Dubbo 提供者（spring-web.xml）。
 * 各部分有同名类（如 UserServiceImpl、TestController），故 bean 以全类名命名。
 */
@EnableDubboTrace
@Import(RedisClusterConfig.class)
@SpringBootApplication(scanBasePackages = {"com.dravivan.odr.peace", "com.dravivan.framework.security"},
        nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
public class PeaceApplication {

    // Everything named in the annotations above starts from this single entry point.
    public static void main(String[] args) {
        SpringApplication.run(PeaceApplication.class, args);
    }
}
