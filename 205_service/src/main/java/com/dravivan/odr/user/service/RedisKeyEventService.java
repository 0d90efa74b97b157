/*
 * Reacts to a Redis key becoming invalid, given that key as a string.
 */
package com.dravivan.odr.user.service;

public interface RedisKeyEventService {

    void redisKeyInvalidDo(String key);
}
