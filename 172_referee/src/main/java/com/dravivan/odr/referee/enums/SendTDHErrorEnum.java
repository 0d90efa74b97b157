/*
 * Maps the numeric codes of the TDH interface to descriptions, and serves them both through its
 * own getters and through value() and desc() from DubboResultCode and ResultCode, which delegate
 * to those getters. Both static lookups scan every constant in declaration order for a matching
 * code and return null when none matches.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.domain.DubboResultCode;
import com.dravivan.framework.domain.ResultCode;

/**
 * 发送TDH接口错误码枚举类
 */
public enum SendTDHErrorEnum implements DubboResultCode, ResultCode {

	SUCCESS(0, "正常返回"),
	SERVER_REQUEST_ERROR(101, "服务器请求失败"),
	PARAMETER_ERROR(102, "参数错误"),
	AES_ERROR(103, "AES解密失败"),
	NO_ACCESS_TOKEN(104, "accessToken缺失或者已失效"),
	SERVER_ERROR(105, "内部参数错误"),
	SIGN_ERROR(106, "验签失败"),
	NO_APP_ID(107, "缺少appId"),
	NO_SIGN(108, "缺少signature参数"),
	NO_TIMESTAMP(109, "缺少timestamp时间戳"),
	INTERFACE_NOT_AUTHORIZED(110, "接口未授权");

	private int value;
	private String desc;

	SendTDHErrorEnum(int code, String name) {
		this.value = code;
		this.desc = name;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(int value) {
		// The value belongs to the shared constant, so after this call getNameByCode and
		// getSendTDHErrorEnum match on the new code, for example no longer finding 0.
		this.value = value;
	}

	/**
	 * @return the desc
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * @param desc
	 *            the desc to set
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/*
	 * 通过code获取描述
	 */
	public static String getNameByCode(int code) {
		for (SendTDHErrorEnum error : SendTDHErrorEnum.values()) {
			if (code == error.getValue()) {
				return error.getDesc();
			}
		}
		// A code outside 0 to 110, such as 111, falls through to here.
		return null;
	}

	@Override
	public int value() {
		return this.getValue();
	}

	@Override
	public String desc() {
		return this.getDesc();
	}

	/*
	 * 通过code获取类
	 */
	public static SendTDHErrorEnum getSendTDHErrorEnum(int code) {
		for (SendTDHErrorEnum error : SendTDHErrorEnum.values()) {
			if (code == error.getValue()) {
				return error;
			}
		}
		return null;
	}
}
