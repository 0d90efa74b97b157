/*
 * Hands out numbers from a Redis counter per key through INCRBY, which Redis runs atomically, so
 * concurrent callers never receive the same value.
 */
package com.dravivan.odr.mastiff.service.utils;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 基于 Redis 自增的序列号
 */
@Component
public class RedisSequenceFactory {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /** 序列加一并返回新值 */
    public long generate(String key) {
        return generateAndAdd(key, 1);
    }

    /** 序列加 num 并返回新值 */
    public Long generateAndAdd(String key, long num) {
        // A missing key counts as 0, so the first generate on a new key returns 1.
        return stringRedisTemplate.opsForValue().increment(key, num);
    }
}
