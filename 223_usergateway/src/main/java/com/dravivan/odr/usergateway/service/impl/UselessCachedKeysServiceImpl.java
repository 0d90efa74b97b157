/*
 * Deletes every Redis key that matches a glob pattern: the keys are found with the template's keys
 * call and removed in one batch delete.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.usergateway.service.UselessCachedKeysService;

import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 清理无用缓存：删除匹配pattern的全部key
 */
@Service
public class UselessCachedKeysServiceImpl implements UselessCachedKeysService {

    private static final Logger log = LoggerFactory.getLogger(UselessCachedKeysServiceImpl.class);

    @Resource
    private RedisService redisService;

    @Override
    public void clearUselessCachedKeys(String pattern) {
        Set<String> keys = redisService.getRedisTemplate().keys(pattern);
        // Skips both the delete and the log when nothing matches, including when keys returns
        // null.
        if (!CollectionUtils.isEmpty(keys)) {
            log.info("清理缓存keys：pattern={}，数量={}", pattern, keys.size());
            redisService.getRedisTemplate().delete(keys);
        }
    }
}
