/*
 * Error codes for the areas service in the framework's DubboResultCode form; the only one,
 * ILLEGAL_PARAMETER, carries the value 400.
 */
package com.dravivan.odr.areas.enums;

import com.dravivan.framework.domain.DubboResultCode;

/**
 * 区域服务错误码
 */
public enum ErrorCode implements DubboResultCode {

	ILLEGAL_PARAMETER(400, "参数错误");

	private final int value;

	private final String desc;

	ErrorCode(int value, String desc) {
		this.value = value;
		this.desc = desc;
	}

	@Override
	public int value() {
		return value;
	}

	@Override
	public String desc() {
		return desc;
	}
}
