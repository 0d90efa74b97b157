package com.dravivan.odr.referee.enums;

/**
 * 注册人来源
 *
 */
public enum RegisterOriginEnum {

	REGISTER_SELF("用户注册"), // 用户注册
	ODR("本云解纷平台"),
	REGISTER_PLATFORM("平台注册"), // 平台注册
	TDH("通达海"), // 通达海
	DAOJIAO("道交"), // 道交
	HUAIAN("淮安"), // 淮安平台
	ZWW("政务网"), // 政务网
	MDTJ("宿迁市社会治理服务协同平台"), // 宿迁市社会治理服务协同平台
	;

	/**
	 * Display label only; name() still returns the constant's own identifier.
	 */
	private String key;

	RegisterOriginEnum(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

}
