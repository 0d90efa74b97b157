/*
 * Names the Redis keys used by the user gateway. Each constant pairs its own name, used as the key
 * string, with the class of the value stored under it. A RedisService caller can therefore both
 * address an entry and learn the type to read back.
 */
package com.dravivan.odr.usergateway.service.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.usergateway.domain.dto.AreasRedisDTO;
import com.dravivan.odr.usergateway.domain.dto.DictionaryCacheDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeResourceResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;

import java.util.ArrayList;

public enum RedisKeyEnums implements RedisKey {
	/**
	 * 短信校验码
	 */
	SMS_CODE(String.class),
	/**
	 * 普通用户登录信息
	 */
	COMMON_USER_PHONE_TOKEN(LoginTokenResponseDTO.class),
    SERVICE_PERSON_STATUS(String.class),
	/**
	 * 用户红点提醒
	 */
	PERSON_RED_REMIND(PersonalRedSpotResponseDTO.class),
	/**
	 * 地区code缓存，避免重复调用
	 */
	AREA_DATA_KEY(AreasRedisDTO.class),
	/**
	 * 首页公开案件和用户总量统计
	 */
	HOME_DATA_COUNT(HomeDataCountResponseDTO.class),
	/**
	 * 首页pc端案件状态统计图
	 */
	HOME_PC_DATA_COUNT(new ArrayList<>().getClass()),
	/**
	 * 首页app端案件状态统计图
	 */
	HOME_APP_DATA_COUNT(new ArrayList<>().getClass()),
	/**
	 * 共调网登录state参数
	 */
	GONDAO_OAUTH_STATE(String.class),
	/**
	 * 字典缓存
	 */
	DICTIONARY(DictionaryCacheDTO.class),
	/**
	 * RSA加密公钥
	 */
	RSA_PUBLIC_KEY(String.class),
	/**
	 * RSA加密公钥私钥
	 */
	RSA_PUBLIC_KEY_AND_PRIVATE_KEY(String.class),
	/**
	 * 邮箱验证码
	 */
	EMAIL_CODE(String.class),
	/**
	 * 实名校验失败的身份信息（按手机号）
	 */
	REAL_NAME_VALID(ArrayList.class),
	/**
	 * 微信小程序登录 code 对应的 openid
	 */
	USER_OPEN_ID(String.class),
	/**
	 * 微信小程序登录 code 对应的 session_key
	 */
	USER_SESSION_KEY(String.class),
	/**
	 * PC平台下调解资源Id(根据平台code和枚举获取)
	 */
	PC_MEDIATION_RESOURCES(HomeResourceResponseDTO.class),
	
	/**
	 * The lone semicolon ends the constant list, so new keys go above it.
	 */
	;


	/**
	 * The value type bound to this key, set once by the constructor.
	 */
	private Class<?> clazz;

	private <T> RedisKeyEnums(Class<T> clazz) {
		this.clazz = clazz;
	}

	/**
	 * The unchecked cast hands back Class<T> for whatever T the caller expects. Nothing checks T
	 * against the stored class, so a mismatch shows up only when the value is used.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> Class<T> getClazz() {
		return (Class<T>) clazz;
	}

	@Override
	public String getKey() {
		// The Redis key is the constant name itself, so renaming a constant changes the key and
		// leaves entries under the old name unread.
		return name();
	}

}
