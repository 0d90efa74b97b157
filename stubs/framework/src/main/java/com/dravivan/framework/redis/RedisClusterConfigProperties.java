// Replaces the maker's shared framework library class RedisClusterConfigProperties.
package com.dravivan.framework.redis;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Redis settings, read from Spring Boot's own "spring.redis.*" keys: host, port, password,
 * database, cluster.nodes (host:port; none = the one server at host:port), cluster.max-redirects;
 * plus key-prefix, put before every RedisService key.
 */
@Data
@ConfigurationProperties(prefix = "spring.redis")
public class RedisClusterConfigProperties {

    private String host = "127.0.0.1";
    private int port = 6379;
    private String password;
    private int database;
    private Cluster cluster = new Cluster();
    private String keyPrefix;

    /** Cluster nodes. */
    @Data
    public static class Cluster {
        private List<String> nodes = new ArrayList<>();
        private int maxRedirects = 3;
    }
}
