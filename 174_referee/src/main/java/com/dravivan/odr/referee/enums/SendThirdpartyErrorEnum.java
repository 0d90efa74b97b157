/*
 * Pairs third-party call result codes 100 to 110 with descriptions. The two framework result-code
 * interfaces read the same fields, through value() and desc(), as getCode() and getDesc() do.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.domain.DubboResultCode;
import com.dravivan.framework.domain.ResultCode;

/**
 *
 * 发送第三方错误相应信息
 *
 */
public enum SendThirdpartyErrorEnum implements DubboResultCode, ResultCode {

	SUCCESS(100,"正常返回"),
	SERVER_REQUEST_ERROR(101,"服务器请求失败"),
	PARAMETER_ERROR(102,"参数错误"),
	AES_ERROR(103,"AES解密失败"),
	NO_ACCESS_TOKEN(104,"accessToken缺失或者已失效"),
	SERVER_ERROR(105,"内部参数错误"),
	SIGN_ERROR(106,"验签失败"),
	NO_APP_ID(107,"缺少appId"),
	NO_SIGN(108,"缺少signature参数"),
	NO_TIMESTAMP(109,"缺少timestamp时间戳"),
	INTERFACE_NOT_AUTHORIZED(110,"接口未授权");


	private int code;
	private String desc;
	SendThirdpartyErrorEnum(int code, String name) {
		this.code = code;
		this.desc = name;
	}

	public int getCode() {
		return code;
	}

	/**
	 * The setters change the shared constant for the whole JVM, which also changes what the code
	 * lookups below match.
	 */
	public void setCode(int code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}


	/**
	 * Scans values() in order and returns the first matching description. A code with no match,
	 * such as 999, gives null.
	 */
	public static String getNameByCode(int code){
		for(SendThirdpartyErrorEnum error : SendThirdpartyErrorEnum.values()) {

			if(code == error.getCode()){
				return error.getDesc();
			}
		}
		return null;
	}

	@Override
	public int value() {
		return code;
	}

	@Override
	public String desc() {
		return desc;
	}

	/**
	 * The same scan returns the constant itself, or null when no constant holds the code.
	 */
	public static SendThirdpartyErrorEnum getSendTDHErrorEnum(int code) {
		for(SendThirdpartyErrorEnum error : SendThirdpartyErrorEnum.values()) {
			if(code == error.getCode()){
				return error;
			}
		}
		return null;
	}
}
