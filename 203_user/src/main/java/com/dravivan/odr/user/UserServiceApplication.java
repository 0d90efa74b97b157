/*
 * Starts the user service and builds the Redis and logging beans it needs beside the mapper scan,
 * Dubbo XML and imported Redis cluster configuration. The RedisService bean wraps a hand-made
 * RedisTemplate that stores keys as strings and values as JSON, and uses the cluster properties.
 */
package com.dravivan.odr.user;

import com.dravivan.framework.log.ActionLoggerImpl;
import com.dravivan.framework.redis.RedisClusterConfig;
import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.impl.RedisServiceImpl;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.ImportResource;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * User service provider: the service classes of this module, exported over Dubbo by
 * dubbo-provider.xml, over the tk.mybatis mappers of dao.mapper.
 */
@SpringBootApplication
@MapperScan("com.dravivan.odr.user.dao.mapper")
@ImportResource("classpath:dubbo-provider.xml")
@Import(RedisClusterConfig.class)
public class UserServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(UserServiceApplication.class, args);
    }

    @Bean
    public RedisService redisService(RedisConnectionFactory factory, RedisClusterConfigProperties properties) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(factory);
        // Keys and hash keys are stored as plain strings, so they can be read and matched as text
        // in Redis.
        template.setKeySerializer(RedisSerializer.string());
        template.setHashKeySerializer(RedisSerializer.string());
        // Values and hash values go through the JSON serializer, so any object can be stored and
        // read back.
        template.setValueSerializer(RedisSerializer.json());
        template.setHashValueSerializer(RedisSerializer.json());
        // The template is created with new rather than by Spring, so afterPropertiesSet must be
        // called here to finish setting it up before RedisServiceImpl receives it.
        template.afterPropertiesSet();
        return new RedisServiceImpl(template, properties);
    }

    @Bean
    public ActionLoggerImpl actionLogger() {
        // Registers whatever ActionLoggerImpl.get() returns as the bean, instead of letting Spring
        // construct a new logger.
        return ActionLoggerImpl.get();
    }
}
