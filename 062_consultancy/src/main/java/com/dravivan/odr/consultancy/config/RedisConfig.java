/*
 * Defines the RedisTemplate used by the consultancy service and wraps it, together with the bound
 * cluster properties, in a CustomRedisServiceImpl bean. Keys and hash keys are written as plain
 * strings while values and hash values use Java serialization, so every stored value must be
 * Serializable and any other reader of those entries must handle that binary format.
 */
package com.dravivan.odr.consultancy.config;

import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.odr.consultancy.service.base.CustomRedisService;
import com.dravivan.odr.consultancy.service.base.CustomRedisServiceImpl;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * Redis：key 与 hash key 为字符串，值为 JDK 序列化（CustomRedisServiceImpl 按此取原始字节）
 */
@Configuration
@EnableConfigurationProperties(RedisClusterConfigProperties.class)
public class RedisConfig {

    @Bean
    public RedisTemplate<String, Object> redisTemplate(RedisConnectionFactory connectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        StringRedisSerializer keySerializer = new StringRedisSerializer();
        // Passing this class's loader makes deserialization resolve value classes through the
        // application's class loader, so types from this service's classpath load back.
        JdkSerializationRedisSerializer valueSerializer = new JdkSerializationRedisSerializer(getClass().getClassLoader());
        template.setKeySerializer(keySerializer);
        // Hash field names use the same string serializer as top-level keys, so both are stored as
        // readable text.
        template.setHashKeySerializer(keySerializer);
        template.setValueSerializer(valueSerializer);
        template.setHashValueSerializer(valueSerializer);
        return template;
    }

    @Bean
    public CustomRedisService customRedisService(RedisTemplate<String, Object> redisTemplate,
                                                 RedisClusterConfigProperties redisClusterConfigProperties) {
        return new CustomRedisServiceImpl(redisTemplate, redisClusterConfigProperties);
    }
}
