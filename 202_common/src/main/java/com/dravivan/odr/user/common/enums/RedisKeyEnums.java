/*
 * Names the Redis keys used by the user module and records, for each one, the Java type its stored
 * value is read as. The RedisKey contract exposes the constant's own name as the key string.
 */
package com.dravivan.odr.user.common.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.user.api.dto.StatisticsDTO;

public enum RedisKeyEnums implements RedisKey {

	//身份证号验证
	IDCARDVALID_CODE(Boolean.class),
	//用户注册总数
	 REGISTER_TOTAL_NUMBER(Integer.class),
	//组织平台注册总数
	 ORGANIZATION_TOTAL_NUMBER(Integer.class),
	//坐席人员注册总数
	 SERVICE_PERSON_TOTAL_NUMBER(Integer.class),
	//用户访问统计
	 USER_VISIT_STATISTICS(Integer.class),
	//用户注册统计
	 USER_REGISTER_STATISTICS(Integer.class),
	 //坐席人员统计
	 SERVICE_PERSON_STATISTICS(StatisticsDTO.class),
	 //城市坐席人员统计
	AREA_SERVICE_PERSON_STATISTICS(StatisticsDTO.class),
	//城市组织机构统计
	AREA_ORGANIZATION_STATISTICS(StatisticsDTO.class),
	//内测组织ID
	INTERNAL_TEST_ORG_ID(String.class),
	//内测用户ID
	INTERNAL_TEST_USER_ID(String.class),
	//新闻浏览量
	NEWS_INFORMATION_BROWSE_NUMBER(Integer.class),
	//用户登陆当前角色
	USER_CURRENT_ROLE_CODE(String.class),
	//微证认证：认证标识（certToken）对应的申请用户ID
	WEIZHENG_CERT_TOKEN_USER(String.class),
	//微证认证：认证标识（certToken）对应的回调认证结果
	WEIZHENG_CERT_TOKEN_RESULT(Integer.class);
	
	/**
	 * Value type declared by each constant, e.g. Boolean for IDCARDVALID_CODE; it is fixed when
	 * the constant is constructed.
	 */
	private Class<?> clazz;

    private <T> RedisKeyEnums(Class<T> clazz) {
        this.clazz = clazz;
    }

    public <T> Class<T> getClazz() {
        // Unchecked cast: T is chosen by the caller and is not checked against the stored class
        // here.
        return (Class<T>) this.clazz;
    }

	@Override
	public String getKey() {
		// The key is the enum name itself, so renaming a constant changes the Redis key and leaves
		// data stored under the old name unreachable.
		return name();
	}
}
