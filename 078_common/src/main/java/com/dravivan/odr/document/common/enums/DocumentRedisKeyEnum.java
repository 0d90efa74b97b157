/*
 * Names the Redis keys of the document module and the value class each key holds, which is String
 * for every constant here.
 */
package com.dravivan.odr.document.common.enums;

import com.dravivan.framework.redis.key.RedisKey;

public enum DocumentRedisKeyEnum implements RedisKey {
    SHORT_URL(String.class),

    /**
     * 邀请码
     */
    INVITE_CODE(String.class),

    LAWPROGRESS(String.class),

    DICTIONARY(String.class),

    SYNTHETIC_DOCUMENT(String.class),

    UPDATE_USERINFO(String.class),

    TEMP_MEDIATOR_CODE(String.class);

    DocumentRedisKeyEnum(Class clazz) {
        this.clazz = clazz;
    }

    private Class<?> clazz;

    @Override
    public <T> Class<T> getClazz() {
        return (Class<T>) this.clazz;
    }

    @Override
    public String getKey() {
        // The constant name itself is the key, so renaming a constant changes the Redis key it
        // reads and writes.
        return this.name();
    }
}
