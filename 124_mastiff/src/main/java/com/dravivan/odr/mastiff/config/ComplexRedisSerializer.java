/*
 * A Redis value serializer that tries Jackson JSON with type information first and falls back to
 * plain UTF-8 strings when that fails.
 */
package com.dravivan.odr.mastiff.config;

import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.SerializationException;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 *  Redis序列化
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
            // If JSON serialization throws, the value is stored as its toString text, so reading
            // it back gives a String rather than the original type.
            return stringRedisSerializer.serialize(o.toString());
        }
    }

    @Override
    public Object deserialize(byte[] bytes) throws SerializationException {
        try {
            return genericJackson2JsonRedisSerializer.deserialize(bytes);
        } catch (Exception e) {
            // Bytes that are not valid typed JSON, such as values written by a plain string
            // serializer, come back as a String.
            return stringRedisSerializer.deserialize(bytes);
        }
    }
}
