/*
 * Spring configuration that pulls in the Redis cluster setup and registers two beans: a
 * PlatformConfig naming the platform and system, and a RedisService built from the container's
 * RedisTemplate and cluster properties.
 */
package com.dravivan.odr.job.config;

import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.redis.RedisClusterConfig;
import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.impl.RedisServiceImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.core.RedisTemplate;

@Configuration
@Import(value = {RedisClusterConfig.class})
public class Config {
	
	@Bean
	PlatformConfig platformConfig() {
		PlatformConfig config = new PlatformConfig();
		config.setPlatform("COMMANDER-SERVICE");
		config.setSystem("dongguanodr");
		return config;
	}

	// The raw RedisTemplate parameter lets Spring inject the template whatever its generic types,
	// and the suppression silences the resulting compiler warnings.
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Bean
	RedisService redisService(RedisTemplate redisTemplate, RedisClusterConfigProperties redisClusterConfigProperties) {
		return new RedisServiceImpl(redisTemplate, redisClusterConfigProperties);
	}
	
	
}
