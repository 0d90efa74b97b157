/*
 * Connects to a Redis cluster through Jedis and builds the templates the rest of the gateway
 * injects. The cluster settings come from the imported RedisClusterConfig. One primary connection
 * factory feeds both templates, and redisService wraps the primary template. The object template
 * keys by plain strings and stores values with ComplexRedisSerializer, while the string template
 * uses UTF-8 strings throughout.
 */
package com.dravivan.odr.gateway.basic.config;

import com.dravivan.framework.redis.RedisClusterConfig;
import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.impl.RedisServiceImpl;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.connection.RedisClusterConfiguration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

@Configuration
@Import(RedisClusterConfig.class)
public class RedisConfig {

    public static final String WS_SESSION_CHANNEL = "ws_session_channel";

    @Resource
    private RedisClusterConfiguration redisClusterConfiguration;

    @Bean
    RedisService redisService(RedisTemplate redisTemplate, RedisClusterConfigProperties redisClusterConfigProperties){
        return new RedisServiceImpl(redisTemplate, redisClusterConfigProperties);
    }

    @Bean
    @Primary
    public JedisConnectionFactory firstChoiceRedisConnectionFactory(RedisClusterConfiguration cluster) {
        return new JedisConnectionFactory(cluster);
    }

    @Bean
    @Primary
    public RedisTemplate<Object, Object> redisTemplate(JedisConnectionFactory firstChoiceRedisConnectionFactory) {
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(firstChoiceRedisConnectionFactory);

        // Plain values and hash values share one serializer instance, so hash fields get the same
        // JSON-with-fallback handling.
        ComplexRedisSerializer serializer = new ComplexRedisSerializer();
        template.setValueSerializer(serializer);
        template.setHashValueSerializer(serializer);

        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());

        // Completes the template's setup before it is returned. All four serializers are already
        // set, so no default replaces them.
        template.afterPropertiesSet();
        return template;
    }

    @Bean
    public StringRedisTemplate stringRedisTemplate(JedisConnectionFactory firstChoiceRedisConnectionFactory) {
        StringRedisTemplate stringTemplate = new StringRedisTemplate();
        stringTemplate.setConnectionFactory(firstChoiceRedisConnectionFactory);

        // Keys, hash keys and values are all read and written as UTF-8 strings.
        RedisSerializer<String> redisSerializer = new StringRedisSerializer();
        stringTemplate.setKeySerializer(redisSerializer);
        stringTemplate.setHashKeySerializer(redisSerializer);
        stringTemplate.setValueSerializer(redisSerializer);

        return stringTemplate;
    }
}
