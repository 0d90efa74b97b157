/*
 * Sets up a RedisTemplate whose keys and hash keys are plain strings and whose values and hash
 * values use JDK serialization. It then wraps that template, with the cluster properties enabled
 * here, in the framework's RedisService. Anything stored as a value must implement Serializable,
 * or the write fails. Keys stay readable strings in Redis.
 */
package com.dravivan.odr.document.config;

import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.impl.RedisServiceImpl;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * Redis：key 为字符串，值为 JDK 序列化；RedisService 在其上加 key 前缀
 */
@Configuration
@EnableConfigurationProperties(RedisClusterConfigProperties.class)
public class RedisConfig {

    @Bean
    public RedisTemplate<String, Object> redisTemplate(RedisConnectionFactory connectionFactory) {
        // Built by hand rather than taken from Spring Boot's default template, so these
        // serializers apply.
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        // One serializer instance serves both plain keys and hash keys.
        StringRedisSerializer keySerializer = new StringRedisSerializer();
        // Uses this class's loader, so deserialized values resolve against the application's own
        // classes.
        JdkSerializationRedisSerializer valueSerializer = new JdkSerializationRedisSerializer(getClass().getClassLoader());
        template.setKeySerializer(keySerializer);
        template.setHashKeySerializer(keySerializer);
        template.setValueSerializer(valueSerializer);
        // Hash values use the same JDK serialization as plain values, so the same Serializable
        // rule applies.
        template.setHashValueSerializer(valueSerializer);
        return template;
    }

    @Bean
    public RedisService redisService(RedisTemplate<String, Object> redisTemplate,
                                     RedisClusterConfigProperties redisClusterConfigProperties) {
        // Every Redis call made through RedisService goes through the template configured above.
        return new RedisServiceImpl(redisTemplate, redisClusterConfigProperties);
    }
}
