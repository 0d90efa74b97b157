/*
 * Names the Redis cache entries used by the appeal module, each constant pairing its key with the
 * class of the value stored under it.
 */
package com.dravivan.odr.gateway.appeal.common.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.referee.dto.responsedto.CaseMonitorMessageResDTO;

import java.util.Map;

/*
*@description 申诉消息模块 缓存key
*/
public enum AppealRedisKeyEnum implements RedisKey {

	/**
	 * 短链
	 */
	SHORT_URL(String.class),
	/**
	 * 邀请码缓存
	 */
	INVITE_CODE(String.class),
	/**
     * 留存律师进度缓存
     */
	LAWPROGRESS(String.class),
    /**
     * 消息中转
     */
	CASE_MONITOR(CaseMonitorMessageResDTO.class),

    /**
     * 字典缓存
     */
    DICTIONARY(String.class),
	
    /**
     * 合成文书-锁
     */
    SYNTHETIC_DOCUMENT(String.class),
    
    /**
     * 合成文书-消息推送业务锁
     */
    SYNTHETIC_DOCUMENT_BIZ(String.class),
    
	UPDATE_USERINFO(String.class),
	
	/** 个人第三方信息 */
	PERSON_INFO(String.class),
	
	/** rpa */
	RPA(Map.class),
	
	/** 机构第三方信息查询 */
	ORG_INFO(String.class),
	
	/** 临时调解员账号 */
	TEMP_MEDIATOR_CODE(String.class),
	
	/** 临时随机码 */
	THIRT_CODE(String.class),
	
	/** 指定调解员锁 */
	ASSIGN_HANDLER_LOCK(String.class);

	/**
	 * Raw Class so one field can hold String, Map or a DTO class; getClazz casts it back to
	 * whatever T the caller asks for.
	 */
	@SuppressWarnings("rawtypes")
	private Class clazz;

	<T> AppealRedisKeyEnum(Class<T> clazz) {
		this.clazz = clazz;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> Class<T> getClazz() {
		return this.clazz;
	}
	/**
	 * The key is the constant's name, e.g. INVITE_CODE, so renaming a constant changes the Redis
	 * key and leaves entries stored under the old name unread.
	 */
	@Override
	public String getKey() {
		return this.name();
	}
}
