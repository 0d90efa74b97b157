/*
 * Cache keys used by scheduled jobs, each pairing a key prefix with an expiry that
 * CacheRedisTemplate applies when it stores a value.
 */
package com.dravivan.odr.admin.schedule.redis;

import java.util.concurrent.TimeUnit;

/**
 * 定时任务使用的缓存 key：前缀与过期时间
 */
public enum RedisKey {

    /**
     * 机构未受理案件短信提醒的发送结果（按案件编号），保留 3 天，发送窗口内不重复发送
     */
    THE_INSTITUTION_HAS_NOT_ACCEPTED("admin:institutionHasNotAccepted:", 3, TimeUnit.DAYS);

    private final String prefix;
    private final long timeout;
    private final TimeUnit unit;

    RedisKey(String prefix, long timeout, TimeUnit unit) {
        this.prefix = prefix;
        this.timeout = timeout;
        this.unit = unit;
    }

    /**
     * Appends the id to the prefix, e.g. id "A1" gives admin:institutionHasNotAccepted:A1; a null
     * id yields the text "null".
     */
    public String getKey(String id) {
        return prefix + id;
    }

    public long getTimeout() {
        return timeout;
    }

    public TimeUnit getUnit() {
        return unit;
    }
}
