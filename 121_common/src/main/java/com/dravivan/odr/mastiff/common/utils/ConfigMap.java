/*
 * A Spring component bound to properties under the guangdong prefix. It holds ConfigDTO entries by
 * name and resolves lookups with a fallback to the entry keyed default.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties("guangdong")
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
		// A null key, or a key with no entry, yields the default entry, which is null if none is
		// configured. For example, getConfig("x") with only "default" configured returns the
		// default entry.
		return key == null ? this.configs.get(DEFALUT) : this.configs.getOrDefault(key, this.configs.get(DEFALUT));
	}
}
