/*
 * Read-through string cache over Redis, where each RedisKey entry supplies the key prefix and the
 * expiry.
 */
package com.dravivan.odr.admin.schedule.redis;

import com.alibaba.fastjson.JSON;

import java.util.function.Supplier;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 字符串缓存：key 已有值时直接返回，否则调用 loader 取值并按 key 的过期时间缓存
 */
@Component
public class CacheRedisTemplate {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    public <T> T findString(RedisKey redisKey, String id, Class<T> clazz, Supplier<T> loader) {
        String key = redisKey.getKey(id);
        String cached = stringRedisTemplate.opsForValue().get(key);
        if (cached != null) {
            // A String target gets the stored text as is; any other type is parsed from JSON with
            // fastjson.
            return String.class.equals(clazz) ? clazz.cast(cached) : JSON.parseObject(cached, clazz);
        }
        T value = loader.get();
        // A null result is never stored, so the loader runs again on the next call for that key.
        if (value != null) {
            String text = value instanceof String ? (String) value : JSON.toJSONString(value);
            // Stored with the key's own expiry, e.g. THE_INSTITUTION_HAS_NOT_ACCEPTED keeps the
            // value for 3 days.
            stringRedisTemplate.opsForValue().set(key, text, redisKey.getTimeout(), redisKey.getUnit());
        }
        return value;
    }
}
