/*
 * A Spring singleton that holds configuration objects keyed by app ID in a ConcurrentHashMap.
 */
package com.dravivan.odr.usergateway.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * 按应用ID缓存的第三方应用配置
 */
@Component
public class ConfigMap {

    /**
     * getConfigs returns this live map, so callers' writes are what fill it. getConfig returns
     * null for an unknown ID.
     */
    private final Map<String, ConfigDTO> configs = new ConcurrentHashMap<>();

    public Map<String, ConfigDTO> getConfigs() {
        return configs;
    }

    public ConfigDTO getConfig(String appId) {
        return configs.get(appId);
    }
}
