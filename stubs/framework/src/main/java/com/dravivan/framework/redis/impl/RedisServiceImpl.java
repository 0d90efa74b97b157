// Replaces the maker's shared framework library class RedisServiceImpl.
package com.dravivan.framework.redis.impl;

import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.key.RedisKey;
import org.springframework.data.redis.core.RedisTemplate;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** RedisService over a Spring Data RedisTemplate; keys get the configured prefix. */
@SuppressWarnings("unchecked")
public class RedisServiceImpl implements RedisService {

    protected RedisTemplate<String, Object> redisTemplate;
    protected RedisClusterConfigProperties redisClusterConfigProperties;

    public RedisServiceImpl(RedisTemplate<String, Object> redisTemplate,
                            RedisClusterConfigProperties redisClusterConfigProperties) {
        this.redisTemplate = redisTemplate;
        this.redisClusterConfigProperties = redisClusterConfigProperties;
    }

    @Override
    public RedisTemplate<String, Object> getRedisTemplate() {
        return redisTemplate;
    }

    @Override
    public String getRealKey(RedisKey key) {
        return getRealKey(null, key, null);
    }

    @Override
    public String getRealKey(String namespace, RedisKey key, String suffix) {
        String prefix = namespace != null && !namespace.isEmpty() ? namespace
                : redisClusterConfigProperties == null ? null : redisClusterConfigProperties.getKeyPrefix();
        StringBuilder sb = new StringBuilder();
        if (prefix != null && !prefix.isEmpty()) {
            sb.append(prefix).append(':');
        }
        sb.append(key.getKey());
        if (suffix != null && !suffix.isEmpty()) {
            sb.append(':').append(suffix);
        }
        return sb.toString();
    }

    @Override
    public <T> T get(RedisKey key) {
        return get(key, null);
    }

    @Override
    public <T> T get(RedisKey key, String suffix) {
        return (T) redisTemplate.opsForValue().get(getRealKey(null, key, suffix));
    }

    @Override
    public <T> void set(RedisKey key, T value) {
        set(key, null, value);
    }

    @Override
    public <T> void set(RedisKey key, T value, long timeout, TimeUnit unit) {
        set(key, null, value, timeout, unit);
    }

    @Override
    public <T> void set(RedisKey key, String suffix, T value) {
        redisTemplate.opsForValue().set(getRealKey(null, key, suffix), value);
    }

    @Override
    public <T> void set(RedisKey key, String suffix, T value, long timeout, TimeUnit unit) {
        redisTemplate.opsForValue().set(getRealKey(null, key, suffix), value, timeout, unit);
    }

    @Override
    public <T> Boolean setIfAbsent(RedisKey key, T value, long timeout, TimeUnit unit) {
        return setIfAbsent(key, null, value, timeout, unit);
    }

    @Override
    public <T> Boolean setIfAbsent(RedisKey key, String suffix, T value, long timeout, TimeUnit unit) {
        return redisTemplate.opsForValue().setIfAbsent(getRealKey(null, key, suffix), value, timeout, unit);
    }

    @Override
    public Boolean delete(RedisKey key) {
        return delete(key, null);
    }

    @Override
    public Boolean delete(RedisKey key, String suffix) {
        return redisTemplate.delete(getRealKey(null, key, suffix));
    }

    @Override
    public Boolean hasKey(String key) {
        return redisTemplate.hasKey(key);
    }

    @Override
    public <T> T hGet(RedisKey key, String hashKey) {
        return (T) redisTemplate.opsForHash().get(getRealKey(key), hashKey);
    }

    @Override
    public <T> void hSet(RedisKey key, String hashKey, T value) {
        redisTemplate.opsForHash().put(getRealKey(key), hashKey, value);
    }

    @Override
    public Long hDelete(RedisKey key, Object... hashKeys) {
        return redisTemplate.opsForHash().delete(getRealKey(key), hashKeys);
    }

    @Override
    public <K, V> Map<K, V> hEntries(RedisKey key) {
        return (Map<K, V>) (Map<?, ?>) redisTemplate.opsForHash().entries(getRealKey(key));
    }
}
