/*
 * Custom result codes for DubboResult; value() and desc() supply the numeric code and its message.
 */
package com.dravivan.odr.user.api.common.enums;

import com.dravivan.framework.domain.DubboResultCode;

/**
 * Description: 自定义结果码枚举类
 */
public enum UserCustomResultCodeEnum implements DubboResultCode {

	NOTICE_DISPUTE_TYPE(90901, "通知_纠纷类型数据已经存在"),
	NOTICE_AREA_CODE(90902, "通知_区域数据已经存在"),
	USER_IS_DELETE(3001, "用户已经被禁用"),
	USER_IS_DEFAULT_PASSWORD(3002, "登录密码为系统初始化密码"),
	ERROR(90903, "错误");

	private int value;
	private String desc;

	UserCustomResultCodeEnum(int value, String desc) {
		this.value = value;
		this.desc = desc;
	}

	/**
	 * Each constant's value is distinct, so a code identifies exactly one constant.
	 */
	public int value() {
		return value;
	}

	public String desc() {
		return desc;
	}

}
