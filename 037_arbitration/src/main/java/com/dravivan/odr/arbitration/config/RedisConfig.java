/*
 * Imports RedisClusterConfig and exposes a RedisService bean built from the context's
 * RedisTemplate and cluster properties.
 */
package com.dravivan.odr.arbitration.config;

import com.dravivan.framework.redis.RedisClusterConfig;
import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.impl.RedisServiceImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * Redis配置：案件基础信息等缓存所用的RedisService
 */
@Configuration
@Import({RedisClusterConfig.class})
public class RedisConfig {

    // The raw RedisTemplate parameter accepts a template bean of any key and value types; the
    // suppressions silence the resulting raw-type and unchecked warnings.
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Bean
    RedisService redisService(RedisTemplate redisTemplate, RedisClusterConfigProperties redisClusterConfigProperties) {
        return new RedisServiceImpl(redisTemplate, redisClusterConfigProperties);
    }
}
