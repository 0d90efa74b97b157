/*
 * Builds the Redis beans by importing the shared cluster configuration and defining a primary
 * RedisTemplate with string keys and the fallback JSON value serializer. It then wraps that
 * template, together with the cluster properties, in a RedisService. Marking the template primary
 * makes it the one injected wherever a RedisTemplate is asked for, including the redisService
 * method.
 */
package com.dravivan.odr.usergateway.config;

import com.dravivan.framework.redis.RedisClusterConfig;
import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.impl.RedisServiceImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

@Configuration
@Import({RedisClusterConfig.class})
public class RedisConfig {

    @Bean
    RedisService redisService(RedisTemplate redisTemplate, RedisClusterConfigProperties redisClusterConfigProperties) {
        return new RedisServiceImpl(redisTemplate, redisClusterConfigProperties);
    }

    @Bean
    @Primary
    public RedisTemplate<Object, Object> redisTemplate(RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(redisConnectionFactory);

        ComplexRedisSerializer serializer = new ComplexRedisSerializer();
        template.setValueSerializer(serializer);
        template.setHashValueSerializer(serializer);
        // Keys and hash keys are plain strings, so they stay readable in Redis; the casts only
        // satisfy the Object-typed template.
        template.setKeySerializer((RedisSerializer) new StringRedisSerializer());
        template.setHashKeySerializer((RedisSerializer) new StringRedisSerializer());
        // Initializes the template before it is returned; this fails if no connection factory was
        // set.
        template.afterPropertiesSet();

        return template;
    }
}
