// Replaces the maker's shared framework library class RedisService.
package com.dravivan.framework.redis;

import com.dravivan.framework.redis.key.RedisKey;
import org.springframework.data.redis.core.RedisTemplate;

import java.util.concurrent.TimeUnit;

/** Values and hashes in Redis under RedisKeys (optionally followed by a suffix). */
public interface RedisService {

    RedisTemplate<String, Object> getRedisTemplate();

    /** Full key: [namespace:]key[:suffix]. */
    String getRealKey(RedisKey key);

    String getRealKey(String namespace, RedisKey key, String suffix);

    <T> T get(RedisKey key);

    <T> T get(RedisKey key, String suffix);

    <T> void set(RedisKey key, T value);

    <T> void set(RedisKey key, T value, long timeout, TimeUnit unit);

    <T> void set(RedisKey key, String suffix, T value);

    <T> void set(RedisKey key, String suffix, T value, long timeout, TimeUnit unit);

    <T> Boolean setIfAbsent(RedisKey key, T value, long timeout, TimeUnit unit);

    <T> Boolean setIfAbsent(RedisKey key, String suffix, T value, long timeout, TimeUnit unit);

    Boolean delete(RedisKey key);

    Boolean delete(RedisKey key, String suffix);

    Boolean hasKey(String key);

    <T> T hGet(RedisKey key, String hashKey);

    <T> void hSet(RedisKey key, String hashKey, T value);

    Long hDelete(RedisKey key, Object... hashKeys);

    <K, V> java.util.Map<K, V> hEntries(RedisKey key);
}
