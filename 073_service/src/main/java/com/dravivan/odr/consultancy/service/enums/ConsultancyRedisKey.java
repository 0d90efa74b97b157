/*
 * Redis keys of the consultancy service, each paired with the class its stored values map to,
 * behind the framework's RedisKey contract.
 */
package com.dravivan.odr.consultancy.service.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.consultancy.domain.dto.redis.TypicalCaseRedisDTO;

/**
 * 咨询服务使用的 Redis key
 */
public enum ConsultancyRedisKey implements RedisKey {

    /**
     * 典型案例分词词典（hash: 类型_词 -> 案例id集合）
     */
    WORD_DIC("consultancy:word:dic", TypicalCaseRedisDTO.class),

    /**
     * 典型案例搜索词命中频率（zset，按案例类型区分）
     */
    WORD_SEARCH_RATE("consultancy:word:search:rate", String.class);

    private final String key;

    private final Class<?> clazz;

    ConsultancyRedisKey(String key, Class<?> clazz) {
        this.key = key;
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Class<T> getClazz() {
        // The cast is not checked at runtime, so a caller's T that differs from the stored class
        // is not caught here.
        return (Class<T>) clazz;
    }

    @Override
    public String getKey() {
        return key;
    }
}
