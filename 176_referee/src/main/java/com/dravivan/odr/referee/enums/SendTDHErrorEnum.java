/*
 * Maps numeric result codes to Chinese descriptions, exposes each pair through both framework
 * interfaces (value/desc) and plain getters, and looks up a constant or description by code.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.domain.DubboResultCode;
import com.dravivan.framework.domain.ResultCode;

public enum SendTDHErrorEnum implements DubboResultCode, ResultCode {

	SUCCESS(100, "正常返回"),
	SERVER_REQUEST_ERROR(101, "服务器请求失败"),
	PARAMETER_ERROR(102, "参数错误"),
	AES_ERROR(103, "AES解密失败"),
	SERVER_ERROR(105, "内部参数错误"),
	NO_ACCESS_TOKEN(104, "accessToken缺失或者已失效"),
	SIGN_ERROR(106, "验签失败"),
	NO_APP_ID(107, "缺少appId"), 
	NO_SIGN(108, "缺少signature参数"), 
	NO_TIMESTAMP(109, "缺少timestamp时间戳");
	
	private int code;
	
	private String name;
	
	SendTDHErrorEnum(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int value() {
		return code;
	}

	@Override
	public String desc() {
		return name;
	}
	
	/**
	 * Scans values() in declaration order and returns null when no constant has the code, e.g.
	 * 110.
	 */
	public static String getNameByCode(int code) {
		for (SendTDHErrorEnum error : SendTDHErrorEnum.values()) {
			if (code == error.getCode()) {
				return error.getName();
			}
		}
		return null;
	}
	
	/**
	 * Same scan as getNameByCode but returns the constant itself, or null for an unknown code such
	 * as 0.
	 */
	public static SendTDHErrorEnum getSendTDHErrorEnum(int code) {
		for (SendTDHErrorEnum error : SendTDHErrorEnum.values()) {
			if (code == error.getCode()) {
				return error;
			}
		}
		return null;
	}

	private int value;

	private String desc;

	/**
	 * Reads code, so this matches value() and getCode().
	 */
	public int getValue() {
		return code;
	}

	public String getDesc() {
		return name;
	}
}
