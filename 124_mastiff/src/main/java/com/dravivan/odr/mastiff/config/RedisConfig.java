/*
 * Builds the Redis access layer on top of the imported cluster configuration: a primary
 * RedisTemplate with string keys and ComplexRedisSerializer values, a second all-string template
 * named StringRedisTemplate, and the RedisService wrapper. Injection points that ask for a
 * RedisTemplate without a name receive the primary one.
 */
package com.dravivan.odr.mastiff.config;

import com.dravivan.framework.redis.RedisClusterConfig;
import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.impl.RedisServiceImpl;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * Redis配置
 *
 * @summary Redis配置
 */
@Configuration
@Import({RedisClusterConfig.class})
public class RedisConfig {

    /**
     * redisServer提供redis获取功能的service
     *
     * @return RedisService
     */
    @Bean
    RedisService redisService(RedisTemplate redisTemplate, RedisClusterConfigProperties redisClusterConfigProperties) {
        // The raw RedisTemplate parameter matches both template beans, and @Primary makes Spring
        // pass the ComplexRedisSerializer template here.
        return new RedisServiceImpl(redisTemplate, redisClusterConfigProperties);
    }

    @Bean(name = "StringRedisTemplate")
    public RedisTemplate<String, Serializable> getDefaultRedisTemplate(@Qualifier("getConnectionFactory") RedisConnectionFactory cf) {
        RedisTemplate<String, Serializable> redisTemplate = new RedisTemplate<String, Serializable>();
        redisTemplate.setConnectionFactory(cf);
        // The default serializer covers keys, values and hash entries alike, since none is set
        // separately on this template.
        redisTemplate.setDefaultSerializer(new StringRedisSerializer());
        return redisTemplate;
    }

    @Bean
    @Primary
    public RedisTemplate<Object, Object> redisTemplate(
            RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(redisConnectionFactory);
        ComplexRedisSerializer serializer = new ComplexRedisSerializer();
        template.setValueSerializer(serializer);
        template.setHashValueSerializer(serializer);
        // String keys keep the stored key names readable, while values and hash values go through
        // JSON with the string fallback.
        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());

        // Initialises the template so that the serializers set above are in place before the bean
        // is handed out.
        template.afterPropertiesSet();
        return template;
    }
}
