/*
 * Names Redis cache keys as enum constants, each pairing its key string with the Java type of the
 * value stored under it, as the framework's RedisKey interface requires.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.framework.redis.key.RedisKey;

public enum MastiffRedisKeyEnums implements RedisKey {
	
	SHORT_URL(String.class),
	
	GD_NOTICE_DOCUMENT_CONTENT(String.class),
	
	DG_NOTICE_DOCUMENT_CONTENT_COUNT(Integer.class),
	
	DG_NOTICE_DOCUMENT_CONTENT_TIME(String.class),
	
	DG_NOTICE_DOCUMENT_CONTENT_LOCK(String.class),

	//第三方机构标识
	THD_CODE(String.class),

	//金融适用机构提串批次号
	FINANCIAL_CASE_BATCH_NUM(String.class),

	//第三方机构详细信息
	ORG_INFO(String.class),

	/**
	 * 第三方token
	 */
	THIRD_PARTY_TOKEN(String.class),
	
	/**
	 * 公告公示
	 */
	DOCUMENT_DOWNLOAD_LIST(String.class),
	DICTIONARY(String.class),
	SUQIAN_ORG(String.class),
	//案件延期申请
	CASE_DELAY(String.class),
	//宿迁矛调推送案件令牌
	MDTJ_PUSH_CASE_TOKEN(String.class),
	//法院代码对应的ODR机构
	ODR_COURT_CODE(String.class);
	
	/**
	 * Value type recorded for each key; DG_NOTICE_DOCUMENT_CONTENT_COUNT is the only Integer, all
	 * others are String.
	 */
	private Class<?> clazz;

    private <T> MastiffRedisKeyEnums(Class<T>clazz) {
        this.clazz = clazz;
    }

    /**
     * The cast is unchecked, so the caller's T is not compared with the stored class.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T> Class<T> getClazz() {
        return (Class<T>)clazz;
    }

    /**
     * The key is the constant name itself, so renaming a constant changes the Redis key that is
     * read and written.
     */
    @Override
    public String getKey() {
        return this.name();
    }
}
