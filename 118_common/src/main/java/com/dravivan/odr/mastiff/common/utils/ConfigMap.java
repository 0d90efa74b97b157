/*
 * Spring-managed cache of per-app signing configs keyed by app key, with a fallback default entry.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

@Component
public class ConfigMap {

  /**
   * 默认appKey
   */
  public static final String DEFALUT = "default";

  /**
   * 配置缓存
   */
  @Getter
  @Setter
  private Map<String, ConfigDTO> configs = new HashMap<>();

  /**
   * 获取配置，未找到时返回默认配置
   */
  public ConfigDTO getConfig(String key) {
    // A null or unknown key both yield the default entry, which is itself null if nothing was
    // stored under it.
    return key == null ? configs.get(DEFALUT) : configs.getOrDefault(key, configs.get(DEFALUT));
  }
}
