/*
 * Redis key definitions for the basic gateway, with each constant pairing its key name with the
 * Java type of the value stored under it.
 */
package com.dravivan.odr.gateway.basic.enums;

import com.dravivan.framework.redis.key.RedisKey;

/**
 * 基础网关缓存key
 */
public enum RedisKeyEnum implements RedisKey {

    /**
     * 音视频房间号（按sdkAppId递增）
     */
    ROOM_ID_KEY(Long.class);

    private Class<?> clazz;

    RedisKeyEnum(Class<?> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Class<T> getClazz() {
        return (Class<T>) this.clazz;
    }

    @Override
    public String getKey() {
        // The key is the constant's own name, so renaming a constant changes the Redis key and
        // leaves values under the old name unread.
        return this.name();
    }
}
