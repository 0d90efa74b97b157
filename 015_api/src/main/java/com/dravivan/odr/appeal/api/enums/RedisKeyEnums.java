/*
 * Redis keys implementing RedisKey, each using its own name as the key and carrying a value class.
 */
package com.dravivan.odr.appeal.api.enums;

import com.dravivan.framework.redis.key.RedisKey;

public enum RedisKeyEnums implements RedisKey {

	ZHXF_DATA_IMPORT_TASK(String.class),
	LONG_OUTSTANDING_RISK_TAG(String.class),
	REPEAT_VISIT_RISK_TAG(String.class),
	COLLECTIVE_VISIT_RISK_TAG(String.class),
	BEIJING_VISIT_RISK_TAG(String.class),
	LETTER_END_RISK_TAG(String.class),
	KEY_PERSON_RISK_TAG(String.class),
	APPEAL_SEND_CARD(String.class),
	APPEAL_SEND_CARD_SMS(String.class),
	ZHXF_FJ_DATA_IMPORT_TASK(String.class),
	SZXF_TOKEN_KEY(String.class);

	private Class<?> clazz;

	<T> RedisKeyEnums(Class<T> clazz) {
		this.clazz = clazz;
	}

	@Override
	public <T> Class<T> getClazz() {
		return (Class<T>) clazz;
	}

	/**
	 * The key equals Enum.name(), for example APPEAL_SEND_CARD, so renaming a constant changes the
	 * Redis key it reads and writes.
	 */
	@Override
	public String getKey() {
		return this.name();
	}
}
