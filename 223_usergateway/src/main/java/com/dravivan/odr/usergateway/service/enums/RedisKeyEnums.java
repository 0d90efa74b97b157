/*
 * Lists the Redis cache keys this gateway uses, and pairs each key with the class of the value
 * stored under it. The framework's RedisRedisService reads both through the RedisKey interface.
 * Because the key string is the constant's own name, renaming or removing a constant changes the
 * key sent to Redis.
 */
package com.dravivan.odr.usergateway.service.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.usergateway.domain.dto.AreasRedisDTO;
import com.dravivan.odr.usergateway.domain.dto.DictionaryCacheDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AddressAllCodeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeResourceResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;

public enum RedisKeyEnums implements RedisKey {

	/**
	 * 短信验证码
	 */
	SMS_CODE(String.class),

	/**
	 * 短信验证码发送时间
	 */
	SMS_CODE_TIME(Integer.class),

	/**
	 * 调解员注销记录
	 */
	SERVICE_PERSON_STATUS(String.class),

	PERSON_RED_REMIND(PersonalRedSpotResponseDTO.class),

	AREA_DATA_KEY(AreasRedisDTO.class),

	HOME_DATA_COUNT(HomeDataCountResponseDTO.class),

	DICTIONARY(DictionaryCacheDTO.class),

	RSA_PUBLIC_KEY(String.class),

	RSA_PUBLIC_KEY_AND_PRIVATE_KEY(String.class),

	/**
	 * 用户登录验证码错误次数
	 */
	USER_LOGIN_ERROR_COUNT(Integer.class),

	/**
	 * 用户首次登陆错误
	 */
	USER_FIRST_LOGIN_ERROR(String.class),

	USER_FIRST_POPUP_LOGIN_ERROR(String.class),

	/**
	 * canvas图形验证
	 */
	IMG_CODE(String.class),

	/**
	 * 详细地址信息
	 */
	AREA_ALL_DATA_KEY(AddressAllCodeResponseDTO.class),

	/**
	 * 飞书机构请求次数记录.
	 */
	FEI_SU_ORG_COUNT(Integer.class),

	/**
	 * 平台获取二维码账号.
	 */
	PLATFORM_QR_KEY(String.class),
	/**
	 * PC平台下调解资源Id(根据平台code和枚举获取)
	 */
	PC_MEDIATION_RESOURCES(HomeResourceResponseDTO.class),
	;

	/**
	 * Value type for this key, fixed by the constructor argument of each constant.
	 */
	private Class<?> clazz;

	private <T> RedisKeyEnums(Class<T> clazz) {
		this.clazz = clazz;
	}

	/**
	 * The caller's T is not checked against the stored class, so asking for the wrong type only
	 * fails later, when the value is used as that type.
	 */
	@SuppressWarnings("unchecked")
    @Override
	public <T> Class<T> getClazz() {
		return (Class<T>) this.clazz;
	}

	@Override
	public String getKey() {
		// The key is exactly the constant name, for example "AREA_DATA_KEY", with nothing added
		// here.
		return this.name();
	}
}
