/*
 * Gateway-specific result codes, each exposing its fixed integer through APIResultCode.value().
 */
package com.dravivan.odr.gateway.appeal.common.enums;

import com.dravivan.framework.domain.APIResultCode;

/**
 * 服务错误代码
 */
public enum ErrorCode implements APIResultCode {

	/** 案件当事人信息重复 */
	CASE_USER_REPEAT_CHECK(102007),

	/** 用户未实名认证 */
	USER_NOT_REAL_NAME(109000),

	/** 实名校验失败 */
	REAL_NAME_CHECK_FAIL(109001),

	/** 未绑定第三方平台账号 */
	UNBIND_THIRD_PLATFORM_ACCOUNT(110001),

	/** 第三方平台接口调用失败 */
	THIRD_PLATFORM_API_ERROR(110002);

	private int value;

	ErrorCode(int value) {
		this.value = value;
	}

	@Override
	public int value() {
		return value;
	}

	@Override
	public String desc() {
		// No code supplies a description, so desc() returns null for every constant.
		return null;
	}
}
