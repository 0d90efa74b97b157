/*
 * Two identifier kinds with no fields or methods, so code tells them apart only by constant.
 */
package com.dravivan.odr.appeal.api.enums;

public enum IdCardEnum {

	/**
	 * 身份证
	 */
	IDENTITY,

	/**
	 * 统一社会信用代码
	 */
	CREDIT_CODE;
}
