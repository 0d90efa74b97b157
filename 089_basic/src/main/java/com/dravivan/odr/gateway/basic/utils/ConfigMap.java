/*
 * Binds properties under the "guangdong" prefix into a map of ConfigDTO entries keyed by app key,
 * with the "default" entry as the fallback.
 */
package com.dravivan.odr.gateway.basic.utils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * @Description: 配置对象
 */
@Component
@ConfigurationProperties(value = "guangdong")
public class ConfigMap {
  public static final String DEFALUT = "default";
  private Map<String, ConfigDTO> configs = new HashMap<>();

  public Map<String, ConfigDTO> getConfigs() {
    return configs;
  }

  public void setConfigs(Map<String, ConfigDTO> configs) {
    this.configs = configs;
  }

  public ConfigDTO getConfig(String key) {
    // A null key and an unknown key both give the "default" entry, e.g. getConfig("x") with no "x"
    // entry; the result is null if there is no default either.
    return key == null ? configs.get(DEFALUT) : configs.getOrDefault(key,configs.get(DEFALUT));
  }
}
