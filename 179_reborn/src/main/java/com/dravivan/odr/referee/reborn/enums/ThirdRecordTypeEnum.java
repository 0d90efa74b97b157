/*
 * Has one third-party call record category, APPRAISAL, whose label getName returns.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 第三方调用记录类别枚举
 */
public enum ThirdRecordTypeEnum {
	
	APPRAISAL("鉴定申请");
	
	private final String name;
	
	private ThirdRecordTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
