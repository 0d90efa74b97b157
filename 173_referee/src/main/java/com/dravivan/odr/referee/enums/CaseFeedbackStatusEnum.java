/*
 * Ten case feedback statuses, each with an info text; the two static helpers return the constant
 * names that count as not accepted and as not yet called back.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要与状态相关的枚举都在此添加 接口文档的状态
 *
 */
public enum CaseFeedbackStatusEnum {
	//1案件受理成功，2案件受理失败，3案件不受理成功，4案件不受理失败，5案件调成功ok，6案件调成功no，7案件调解失败ok，8案件调解失败no,9案件终止成功，10案件终止失败

	CASE_ACCEPT_SUCCESS("案件受理成功"),
	CASE_ACCEPT_FAIL("案件受理失败"),
	CASE_NOT_ACCEPT_SUCCESS("案件不受理成功"),
	CASE_NOT_ACCEPT_FAIL("案件不受理失败"),
	CASE_FEEDBACK_SUCCESS_OK("案件反馈成功ok"),
	CASE_FEEDBACK_SUCCESS_NO("案件反馈成功失败"),
	CASE_FEEDBACK_FAIL_OK("案件反馈失败成功"),
	CASE_FEEDBACK_FAIL_NO("案件反馈失败no"),
	CASE_ABORT_SUCCESS("案件终止成功"),
	CASE_ABORT_FAIL("案件终止失败");
	
	private String info;
	
	CaseFeedbackStatusEnum(String info) {
		this.info = info;
	}
	
	public String getInfo() {
		return info;
	}
	
	//获取表示不受理的状态
	public static List<String> getNotAcceptStatus(){
		// Builds a fresh ArrayList of enum names (not info texts) on each call, so callers may
		// modify it freely.
		List<String> list = new ArrayList<>();
		list.add(CASE_ACCEPT_FAIL.name());
		list.add(CASE_NOT_ACCEPT_FAIL.name());
		return list;
	}
	
	//获取表示未回调的状态
	public static List<String> getNotCallBackStatus(){
		List<String> list = new ArrayList<>();
		// Four names: the accepted case plus the feedback and abort outcomes ending in no or fail.
		list.add(CASE_ACCEPT_SUCCESS.name());
		list.add(CASE_FEEDBACK_SUCCESS_NO.name());
		list.add(CASE_FEEDBACK_FAIL_NO.name());
		list.add(CASE_ABORT_FAIL.name());
		return list;
	}
}
