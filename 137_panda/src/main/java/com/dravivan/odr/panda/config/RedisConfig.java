/*
 * Builds the primary RedisTemplate with string keys and ComplexRedisSerializer values. It then
 * wraps that template, together with the cluster properties, in the RedisService that controllers
 * use for caching; the cluster setup comes in through the imported RedisClusterConfig.
 */
package com.dravivan.odr.panda.config;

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
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * Description: redis 服务与序列化配置
 *
 */
@Configuration
@Import(RedisClusterConfig.class)
public class RedisConfig {

    /**
     * 实类
     */
    @Bean
    RedisService redisService(RedisTemplate redisTemplate, RedisClusterConfigProperties redisClusterConfigProperties) {
        // The raw RedisTemplate parameter resolves to the @Primary template below when more than
        // one template bean exists.
        return new RedisServiceImpl(redisTemplate, redisClusterConfigProperties);
    }


    /**
     * redistemplate 配置
     */
    @Bean
    @Primary
    public RedisTemplate<Object, Object> redisTemplate(RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(redisConnectionFactory);
        ComplexRedisSerializer complexRedisSerializer = new ComplexRedisSerializer();
        template.setValueSerializer(complexRedisSerializer);
        template.setHashValueSerializer(complexRedisSerializer);
        // Keys are stored as plain strings, so a cache key such as LAW_DETAIL_API_CACHE: followed
        // by a law name is readable in Redis exactly as written.
        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());
        template.afterPropertiesSet();
        return template;
    }

}
