// Replaces the maker's shared framework library class RedisKey.
package com.dravivan.framework.redis.key;

/** A Redis key: its name and the class of the value stored under it. */
public interface RedisKey {

    <T> Class<T> getClazz();

    String getKey();
}
