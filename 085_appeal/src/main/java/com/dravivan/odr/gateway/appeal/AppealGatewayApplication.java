/*
 * Boots the appeal gateway as a Spring Boot application. It scans its own package plus the
 * framework security package, enables scheduled tasks, loads Dubbo consumer references from XML
 * and imports the Redis cluster configuration. It defines a RedisTemplate with string keys and a
 * RedisService built on that template.
 */
package com.dravivan.odr.gateway.appeal;

import com.dravivan.framework.redis.RedisClusterConfig;
import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.impl.RedisServiceImpl;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.ImportResource;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 诉求网关启动类：诉求接口、JWT校验、定时任务，后端服务经 dubbo-consumer.xml 的引用调用
 */
@SpringBootApplication
@ComponentScan({"com.dravivan.odr.gateway.appeal", "com.dravivan.framework.security"})
@EnableScheduling
@ImportResource("classpath:dubbo-consumer.xml")
@Import(RedisClusterConfig.class)
public class AppealGatewayApplication {

	@Bean
	public RedisTemplate<String, Object> redisTemplate(RedisConnectionFactory redisConnectionFactory) {
		// Only the key and hash-key serializers are set, so values keep RedisTemplate's default
		// serializer, which is JDK serialization.
		RedisTemplate<String, Object> template = new RedisTemplate<>();
		template.setConnectionFactory(redisConnectionFactory);
		template.setKeySerializer(new StringRedisSerializer());
		template.setHashKeySerializer(new StringRedisSerializer());
		return template;
	}

	// Receives the raw-typed template defined above, together with the cluster properties bean.
	@Bean
	RedisService redisService(RedisTemplate redisTemplate, RedisClusterConfigProperties redisClusterConfigProperties) {
		return new RedisServiceImpl(redisTemplate, redisClusterConfigProperties);
	}

	public static void main(String[] args) {
		SpringApplication.run(AppealGatewayApplication.class, args);
	}
}
