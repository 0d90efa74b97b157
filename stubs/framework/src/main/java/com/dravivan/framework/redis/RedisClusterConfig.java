// Replaces the maker's shared framework library class RedisClusterConfig.
package com.dravivan.framework.redis;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisClusterConfiguration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.RedisPassword;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;

import java.util.Collections;

/** Redis connection from RedisClusterConfigProperties: a cluster when nodes are set, else one server. */
@Configuration
@EnableConfigurationProperties(RedisClusterConfigProperties.class)
public class RedisClusterConfig {

    @Bean
    public RedisClusterConfiguration redisClusterConfiguration(RedisClusterConfigProperties properties) {
        RedisClusterConfiguration cluster = new RedisClusterConfiguration(properties.getCluster().getNodes().isEmpty()
                ? Collections.singletonList(properties.getHost() + ":" + properties.getPort()) : properties.getCluster().getNodes());
        cluster.setMaxRedirects(properties.getCluster().getMaxRedirects());
        cluster.setPassword(RedisPassword.of(properties.getPassword()));
        return cluster;
    }

    @Bean
    public RedisConnectionFactory getConnectionFactory(RedisClusterConfigProperties properties,
                                                       RedisClusterConfiguration cluster) {
        if (!properties.getCluster().getNodes().isEmpty()) {
            return new LettuceConnectionFactory(cluster);
        }
        RedisStandaloneConfiguration standalone = new RedisStandaloneConfiguration(properties.getHost(), properties.getPort());
        standalone.setPassword(RedisPassword.of(properties.getPassword()));
        standalone.setDatabase(properties.getDatabase());
        return new LettuceConnectionFactory(standalone);
    }
}
