/*
 * Redis keys of the document service. Each key's string form is its constant name, and each key
 * records the value type stored under it.
 */
package com.dravivan.odr.document.common.enums;

import com.dravivan.framework.redis.key.RedisKey;

/**
 * 文书服务的 Redis key
 */
public enum RedisKeyEnum implements RedisKey {

    /**
     * 文书合成、对接任务锁
     */
    DOC_SYNTHETIC(String.class);

    private final Class<?> clazz;

    RedisKeyEnum(Class<?> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Class<T> getClazz() {
        // The cast is unchecked: the caller's T is not verified, so a wrong type shows up only as
        // a ClassCastException where the value is used.
        return (Class<T>) this.clazz;
    }

    @Override
    public String getKey() {
        // The key is the constant name, here "DOC_SYNTHETIC". Renaming the constant changes the
        // key used in Redis, and existing entries under the old key are no longer found.
        return this.name();
    }
}
