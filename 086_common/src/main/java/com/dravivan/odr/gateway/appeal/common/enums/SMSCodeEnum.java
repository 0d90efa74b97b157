package com.dravivan.odr.gateway.appeal.common.enums;

/**
 * @Description 短信发送类型
 **/
public enum SMSCodeEnum {
	/**
	 * 入驻用户注册成功
	 */
	PORTAL_USER_REGISTRATION_SUCCESS,
	/**
	 * 用户注册账号
	 */
	PORTAL_USER_REGISTER,
	/**
	 * 当事人申请调解短信
	 */
	PORTAL_MEDIATE_ACCEPT_USER,
	/**
	 * 调解结束通知当事人短信
	 */
	PORTAL_MEDIATE_END_USER,
	/**
	 * 变更当事人账号,取消申请短信
	 */
	PORTAL_USER_CANCEL_APPEAL,
	/**
	 * 变更工作人员账号,取消申请短信
	 */
	PORTAL_STAFF_CANCEL_APPEAL,
	/**
	 * 给新的经办人发已办通知
	 */
	PORTAL_STAFF_TRANSFER_APPEAL,
	/**
	 * 算法失败结案信息
	 */
	NOTICE_OPERATOR_FAILD_END,
	/**
	 * 案件下放通知申请人
	 */
	NOTICE_APPLICANT_DOWN_AREA;
}
