/*
 * Enumerates user-gateway result codes, each pairing a number with a Chinese description and
 * exposing them through the APIResultCode methods value() and desc(); getValue returns the same
 * number as value().
 */
package com.dravivan.odr.usergateway.common.enums;

import com.dravivan.framework.domain.APIResultCode;

/**
 * 服务错误代码
 */
public enum ErrorCode implements APIResultCode {

	/**
	 * Each number appears once: 9999 for the unknown case, 1000 to 1006 for general outcomes, then
	 * 132001, 133001 and 135003 to 135010.
	 */
	UNEXCEPTED(9999, "未知异常"),
	SUCCESS(1000, "成功"),
	USER_NOT_LOGIN(1001, "用户未登录"),
	AUTH_TOKEN_EXPIRE(1002, "认证令牌过期"),
	ILLEGAL_PARAMETER(1003, "非法参数"),
	ACCESS_DENIED(1004, "权限不足"),
	RESULT_EMPTY(1005, "结果为空"),
	WEAK_PASSWORD(1006, "该用户密码为弱密码"),
	USER_NOT_EXISTS(132001,"用户不存在"),
	FILE_SIZE_OVERRUN(133001, "上传的文件大小超限"),
	DICTIONARY_CODE_EXITS(135003,"字典码已经存在"),

	/**
	 * 人脸核身动作错误
	 */
	FACE_FAILED_OPERATION(135004,"人脸核身动作错误"),
	/**
	 * 人脸核身失败
	 */
	FACE_AUTHENTICATION_FAILED(135005,"实名认证结果不是本人"),
	/**
	 * 请输入（或重新获取）图形验证码
	 */
	PLEASE_INPUT_CODE(135006,"请输入验证码"),
	/**
	 * 首次登录失败，提示找回密码
	 */
	POPUP_FIRST_ERROR_CODE(135007,"忘记密码？试试找回密码"),
	/**
	 * 密码输入错误次数超限
	 */
	USER_LOGHIN_ERROR(135008,"您已超过密码输入次数，请找回密码"),
	/**
	 * 请找回密码
	 */
	PLEASE_FIND_PASS_WODR(135009,"请找回密码"),
	/**
	 * 该手机号已有案件
	 */
	PHONE_HAVE_CASE(135010,"该手机号已有案件");


	private int value;
	private String desc;

	@Override
	public int value() {
		return value;
	}

	@Override
	public String desc() {
		return desc;
	}
	/**
	 * Each constant's number and description are fixed here and never reassigned.
	 */
	ErrorCode(int value,String desc){
	    this.value=value;
	    this.desc=desc;
    }

	public int getValue() {
		return value;
	}
	
	
}
