/*
 * Names Redis keys for the framework's RedisKey contract, using each constant's own name as key
 * and String as value type.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.framework.redis.key.RedisKey;

public enum MastiffRedisKeyEnums implements RedisKey {

	SHORT_URL(String.class),

	DICTIONARY(String.class),

	ORG_INFO(String.class),
	
	SUQIAN_ORG(String.class),

	THD_CODE(String.class),

	UPLOAD_FILES(String.class),
	
	THIRD_PARTY_TOKEN(String.class),

    SJ_REASON(String.class);

	private Class<?> clazz;

	private <T> MastiffRedisKeyEnums(Class<T> clazz) {
		this.clazz = clazz;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> Class<T> getClazz() {
		// Unchecked cast: the caller picks T, so a mismatch with String surfaces only where the
		// result is used.
		return (Class<T>) clazz;
	}

	@Override
	public String getKey() {
		return this.name();
	}

}
