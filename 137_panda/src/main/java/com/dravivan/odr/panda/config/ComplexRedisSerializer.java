/*
 * Redis value serializer that writes JSON when Jackson can and otherwise writes the value's
 * toString text. It reads JSON first and falls back to the raw string.
 */
package com.dravivan.odr.panda.config;

import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.SerializationException;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * Description: 先按 JSON 序列化，失败时退回字符串
 *
 */
public class ComplexRedisSerializer implements RedisSerializer<Object> {

    private final GenericJackson2JsonRedisSerializer genericJackson2JsonRedisSerializer = new GenericJackson2JsonRedisSerializer();
    private final StringRedisSerializer stringRedisSerializer = new StringRedisSerializer();

    @Override
    public byte[] serialize(Object o) throws SerializationException {
        try {
            return genericJackson2JsonRedisSerializer.serialize(o);
        } catch (Exception e) {
            // A value saved through this fallback comes back from deserialize as a String, not as
            // its original type.
            return stringRedisSerializer.serialize(o.toString());
        }
    }

    @Override
    public Object deserialize(byte[] bytes) throws SerializationException {
        try {
            return genericJackson2JsonRedisSerializer.deserialize(bytes);
        } catch (Exception e) {
            // Bytes that Jackson cannot parse, such as plain text, are returned as a String.
            return stringRedisSerializer.deserialize(bytes);
        }
    }
}
