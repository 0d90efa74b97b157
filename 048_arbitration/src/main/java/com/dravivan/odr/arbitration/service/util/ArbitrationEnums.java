/*
 * Redis cache keys, each paired with the type its cached value is read back as; the key string is
 * the constant's own name, e.g. SMS_CODE.
 */
package com.dravivan.odr.arbitration.service.util;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.arbitration.domain.dto.response.SuitBaseInfoResponseDTO;

public enum ArbitrationEnums implements RedisKey {	
	
	SMS_CODE(String.class),
	SUITBASEINFO(SuitBaseInfoResponseDTO.class),
	HUAIAN_JUDICIAL_NO(Integer.class),
	SHORT_URL(String.class),
	DICTIONARY(String.class)
	;
	private Class<?> clazz;

	<T> ArbitrationEnums(Class<T> clazz) {
        this.clazz = clazz;
    }

	@Override
    @SuppressWarnings("unchecked")
    public <T> Class<T> getClazz() {
        // Unchecked cast: the caller's T is not compared with the stored class.
        return (Class<T>) this.clazz;
    }

	@Override
	public String getKey() {
		return this.name();
	}
	

}
