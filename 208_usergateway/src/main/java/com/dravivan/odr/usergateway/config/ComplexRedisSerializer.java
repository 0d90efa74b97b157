/*
 * Redis serializer that writes values as JSON with type information and falls back to plain UTF-8
 * strings when JSON fails, so a value Jackson cannot handle is still stored, as its toString text.
 */
package com.dravivan.odr.usergateway.config;

import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.SerializationException;
import org.springframework.data.redis.serializer.StringRedisSerializer;

public class ComplexRedisSerializer implements RedisSerializer<Object> {

    private final GenericJackson2JsonRedisSerializer genericJackson2JsonRedisSerializer = new GenericJackson2JsonRedisSerializer();
    private final StringRedisSerializer stringRedisSerializer = new StringRedisSerializer();

    @Override
    public byte[] serialize(Object o) throws SerializationException {
        try {
            return genericJackson2JsonRedisSerializer.serialize(o);
        } catch (Exception e) {
            // The fallback loses the object's type, so the stored value reads back as a String.
            return stringRedisSerializer.serialize(o.toString());
        }
    }

    @Override
    public Object deserialize(byte[] bytes) throws SerializationException {
        try {
            return genericJackson2JsonRedisSerializer.deserialize(bytes);
        } catch (Exception e) {
            // Bytes that are not valid typed JSON, such as those written by the fallback above,
            // come back as the raw string.
            return stringRedisSerializer.deserialize(bytes);
        }
    }
}
