package com.dravivan.odr.usergateway.service;

/**
 * @description 无用缓存的key service
 *
 */
public interface UselessCachedKeysService {

    /**
     * 清除无用的缓存keys
     * @param pattern
     */
    void clearUselessCachedKeys(String pattern);
}
