/*
 * Implements those operations on the inherited RedisTemplate. Sorted-set calls go through
 * opsForZSet with a key built by the parent's getRealKey, and the byte methods reuse the
 * template's own key and value serializers, which are captured once at construction.
 */
package com.dravivan.odr.consultancy.service.base;

import com.dravivan.framework.redis.RedisClusterConfigProperties;
import com.dravivan.framework.redis.impl.RedisServiceImpl;
import com.dravivan.framework.redis.key.RedisKey;

import java.util.Set;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

public class CustomRedisServiceImpl extends RedisServiceImpl implements CustomRedisService {

    private StringRedisSerializer keySerializer ;
    private JdkSerializationRedisSerializer valueSerializer;

    public CustomRedisServiceImpl(RedisTemplate<String, Object> redisTemplate,
                                  RedisClusterConfigProperties redisClusterConfigProperties) {
        super(redisTemplate, redisClusterConfigProperties);
        // The casts require the template to be configured with a StringRedisSerializer for keys
        // and a JdkSerializationRedisSerializer for values; any other serializer makes the
        // constructor throw ClassCastException.
        this.keySerializer = (StringRedisSerializer) redisTemplate.getKeySerializer();
        this.valueSerializer = (JdkSerializationRedisSerializer) redisTemplate.getValueSerializer();
    }

    @Override
    public <T> Set<T> zSetRange(RedisKey key, String apendKey,long start,long end) {
        // Start and end are rank indices, both inclusive, lowest score first; the result set is
        // cast unchecked, so T must match the type that was stored.
        return (Set<T>) this.redisTemplate.opsForZSet().range(this.getRealKey(null, key, apendKey),start,end);
    }

    @Override
    public <T>Double zSetIncrScore(RedisKey key, String apendKey, T t, double score) {
        // Adds score to the member's current score, creating the member with that score if it is
        // absent, and returns the new total.
        return this.redisTemplate.opsForZSet().incrementScore(this.getRealKey(null, key, apendKey),t,score);
    }

    @Override
    public String getKey(RedisKey key) {
        return super.getRealKey(key);
    }

    @Override
    public byte[] getRawKey(RedisKey key) {
        return keySerializer.serialize(super.getRealKey(key));
    }

    @Override
    public byte[] getRawKey(RedisKey key, String apendKey) {
        return keySerializer.serialize(super.getRealKey( null,key,apendKey));
    }

    @Override
    public String getKey(RedisKey key, String apendKey) {
        return super.getRealKey(null,key,apendKey);
    }

    @Override
    public <T>Set<T> zSetReverseRange(RedisKey key, String apendKey, long start, long end) {
        return (Set<T>) redisTemplate.opsForZSet().reverseRange(this.getRealKey(null, key, apendKey),start,end);
    }

    @Override
    public <T> byte[] serialize(T t) {
        return valueSerializer.serialize(t);
    }

    @Override
    public byte[] getRawHashKey(String key) {
        // Unlike getRawKey, the string is serialized exactly as given, with no RedisKey-based key
        // building.
        return keySerializer.serialize(key);
    }

    @Override
    public <T> T deserialize(byte[] bytes) {
        return (T) valueSerializer.deserialize(bytes);
    }
}
