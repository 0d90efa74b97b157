/*
 * Names SMS notification cases as bare constants with no fields; each group has an applicant,
 * person and agent variant.
 */
package com.dravivan.odr.arbitration.common.enums;

public enum SMSCodeArbitrationEnum {
	// 司法确认当事人申请时通知对方短信
	JUDICIAL_COMFIRM_APPLICATION,
	// 司法确认法院分配专职人员分配法官时通知当事人
	JUDICIAL_COMFIRM_PERSON,
	JUDICIAL_COMFIRM_AGENT,
	// 仲裁拒绝
	SUIT_REJECT_APPLICATION,
	SUIT_REJECT_PERSON,
	SUIT_REJECT_AGENT,
	// 仲裁开庭
	SUIT_MEETING_APPLICATION_RE,//提交申请的一方开庭提醒
	SUIT_MEETING_PERSON,//承办员确认庭-提醒人
	SUIT_MEETING_AGENT//承办员确认庭-代理
}
