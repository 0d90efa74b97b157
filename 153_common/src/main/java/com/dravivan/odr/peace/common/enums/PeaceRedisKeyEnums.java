/*
 * Redis key constants: each constant's key string is its own enum name, and each records the value
 * class stored under it.
 */
package com.dravivan.odr.peace.common.enums;

import com.dravivan.framework.redis.key.RedisKey;

import java.util.HashMap;

public enum PeaceRedisKeyEnums implements RedisKey {

    // 短链接 -> 长链接
    SHORT_URL(String.class),

    // 短链接 -> 案件模板数据
    SHORT_URL1(HashMap.class);

    private Class<?> clazz;

    private <T> PeaceRedisKeyEnums(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Class<T> getClazz() {
        return (Class<T>) clazz;
    }

    @Override
    public String getKey() {
        // Renaming a constant changes its Redis key, so entries written under the old name would
        // no longer be found.
        return this.name();
    }

}
