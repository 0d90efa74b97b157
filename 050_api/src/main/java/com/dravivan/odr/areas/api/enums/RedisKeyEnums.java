/*
 * Redis keys for the areas service. Each constant's key string is its own enum name, and it
 * records the class its cached value maps to. getClazz casts without checking the caller's type.
 */
package com.dravivan.odr.areas.api.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.areas.api.dto.AreasRedisDTO;

/**
 * 区域服务的redis键
 */
public enum RedisKeyEnums implements RedisKey {

	/**
	 * 区域查询结果（hash）
	 */
	AREA_DATA_KEY(AreasRedisDTO.class);

	private Class<?> clazz;

	<T> RedisKeyEnums(Class<T> clazz) {
		this.clazz = clazz;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> Class<T> getClazz() {
		return (Class<T>) clazz;
	}

	@Override
	public String getKey() {
		return this.name();
	}
}
