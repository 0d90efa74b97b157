/*
 * Extends the framework Redis service with key building from a RedisKey plus an optional suffix,
 * sorted-set score increments and range reads, and raw byte conversion of keys and values for
 * callers that work at the serializer level.
 */
package com.dravivan.odr.consultancy.service.base;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.key.RedisKey;

import java.util.Set;

public interface CustomRedisService extends RedisService {

    String getKey(RedisKey key);

    String getKey(RedisKey key, String apendKey);

    <T>Double zSetIncrScore(RedisKey key,String apendKey,T t,double score);

    <T>Set<T> zSetRange(RedisKey key,String apendKey,long start,long end);

    <T>Set<T> zSetReverseRange(RedisKey key,String apendKey,long start,long end);

    byte[] getRawKey(RedisKey key);

    byte[] getRawKey(RedisKey key, String apendKey);

    byte[] getRawHashKey(String key);

    <T> byte[] serialize(T t);

    <T> T deserialize(byte[] bytes);

}
