/*
 * Registers a RedisService bean built on the imported RedisClusterConfig setup.
 */
package com.dravivan.odr.panda.config;

import com.dravivan.framework.redis.RedisClusterConfig;
import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.impl.RedisServiceImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.core.RedisTemplate;

@Configuration
@Import(value = RedisClusterConfig.class)
public class RedisConfig {

    /**
     * Spring injects the RedisTemplate and cluster properties from the imported config, and
     * RedisServiceImpl wraps them behind the RedisService interface.
     */
    @Bean
    RedisService redisService(RedisTemplate redisTemplate, RedisClusterConfigProperties redisClusterConfigProperties) {
        return new RedisServiceImpl(redisTemplate, redisClusterConfigProperties);
    }
}
