package com.dravivan.odr.bridge.api.constants;

/**
 * 短信code
 */
public enum SMSCodeEnum {

	/**
	 * Each constant names one SMS code, so keep names stable for callers.
	 */
	PORTAL_USER_REGISTRATION_SUCCESS, //注册成功
	PORTAL_USER_REGISTER,
	PORTAL_MEDIATE_ACCEPT_USER,	//接案短信
	PORTAL_MEDIATE_END_USER, //终止案件
	PORTAL_USER_CANCEL_APPEAL,	//用户撤回案件
	PORTAL_STAFF_CANCEL_APPEAL; //客服撤回案件

	
}
