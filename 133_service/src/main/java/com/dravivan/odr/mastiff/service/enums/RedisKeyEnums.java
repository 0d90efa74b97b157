/*
 * Names the Redis keys this service uses and the Java type stored under each, for the framework's
 * RedisKey lookups.
 */
package com.dravivan.odr.mastiff.service.enums;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.redis.key.RedisKey;

public enum RedisKeyEnums implements RedisKey {

    // 浩达 OAuth 令牌及其属性
    HAODA_OAUTH_TOKEN(String.class),
    HAODA_OAUTH_TOKEN_TYPE(String.class),
    HAODA_OAUTH_EXPIRES_IN(String.class),
    HAODA_OAUTH_SCOPE(String.class),

    // 案由树（按语言缓存）
    CASE_REASON(JSONArray.class),
    ;

    private Class<?> clazz;

    <T> RedisKeyEnums(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Class<T> getClazz() {
        // Unchecked cast: the caller's type parameter is never compared with the stored class.
        return (Class<T>) clazz;
    }

    @Override
    public String getKey() {
        // The key is the constant's own name, so renaming a constant changes the key and leaves
        // values written under the old name unread.
        return this.name();
    }
}
