/*
 * Record states with their stored integer codes: USED is 1 and DELETE is 0.
 */
package com.dravivan.odr.mastiff.common.enums;

/** 数据状态：使用中 / 已删除 */
public enum StatusEnum {
	USED(1),
	DELETE(0);

	private final Integer code;

	StatusEnum(Integer code) {
		this.code = code;
	}

	public Integer getCode() {
		return code;
	}
}
