/*
 * Maps each case status to its stage by the text of its constant name. The part of the name before
 * the first underscore is the link: getCaseProgressEnum looks up the CaseProgressEnum constant
 * with that prefix, and queryCaseStatusEnumLst goes the other way and collects every status whose
 * name starts with a given stage's name. Each status also carries a display label, read through
 * getName.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 *
 *案件状态
 */
public enum CaseStatusEnum {
	
	/**
	 * Every constant name begins with a prefix before its first underscore (REFUSE, APPLY,
	 * RETRACT, WAIT, START, FAIL or SUCCESS). Both static methods read that prefix, so renaming a
	 * constant can move it to another stage.
	 */
	REFUSE_ACCEPTANCE("不受理"),
	
	APPLY_SUBMIT("案件申请提交"),
	
	RETRACT_CANCEL_CASE("撤回调解案件"),
	
	WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),
	
	WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"),
	
	WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),
	
	WAIT_CASE_ACCEPTANCE("案件受理"),
	
	WAIT_SUSPEND_MEDIATION("调解终止"),
	
	WAIT_ASSIGNED_TO_MEDIATOR("已分配给调解员"),
	
	WAIT_WITHDRAW_TO_SUPERIOR_AGENCY("撤回到上级机构"),
	
	WAIT_REPORT_TO_SUPERIOR_AGENCY("上报化解案件"),
	
	WAIT_RESOLVE_TO_MEDIATE("化解失败转调解"),
	
	START_INVALID_BOOK("作废文书"),
	
	/**
	 * Has the same label as WAIT_ASSIGNED_TO_MEDIATOR. Labels are not unique, so only name()
	 * identifies a constant.
	 */
	START_ASSIGNED_TO_MEDIATOR("已分配给调解员"),
	
	START_MEDIATOR_CHECK_CASE_DATA("调解员查看案件资料"),
	
	START_ORDER_MEDIATION_TIME("已预约调解时间"),

	START_ORDER_VIDEO_RESEARCH("已经预约视频调查"),

	START_INVITE_VIDEO_RESEARCH("调解员邀请观摩人"),

	START_MEDIATOR_SEND_RESEARCH_RECORD("调解员发送调查笔录"),

	START_VIDEO_MEDIATION_START("视频调解或调查开始"),

	START_VIDEO_MEDIATION_END("视频调解或调查结束"),
	
	START_FINANCIAL_REMINDER("催告通知"),
	
	START_FINANCIAL_COMPRM_STATEMENT("和解声明"),
	
	START_FINANCIAL_MEDIATION_EFFECT("调解通知"),
	
	START_FINANCIAL_ACCEPT_NOTICE("受理通知"),
	
	START_MEDIATION_PROTOCOL_MEDIATOR_SEND("调解员发送调解协议书"),
	
	START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"),
	
	START_MEDIATION_PROTOCOL_CONFIRM_SUCCESS("调解协议确认成功"),
	
	START_MEDIATION_PROTOCOL_ONE_REFUSE("一方拒绝了调解协议"),
	
	START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"),

	START_PARTY_SEND_ADDRESS_CONFIRM("发送了地址确认书"),
	
	START_MEDIATOR_ADDRESS_CONFIRM("确认了地址确认书"),
	
	/**
	 * Has the same label as START_MEDIATOR_ADDRESS_CONFIRM. A lookup by label would not tell the
	 * two apart.
	 */
	START_ADDRESS_CONFIRMATION_CONFIRM("确认了地址确认书"),
	
	START_ADDRESS_CONFIRMATION_REFUSE("拒绝了地址确认书"),

	START_ADDRESS_CONFIRMATION_CONFIRM_SUCCESS("地址确认书确认成功"),

	START_ADDRESS_CONFIRMATION_CONFIRM_FAIL("地址确认书确认失败"),

	START_APPLICATION_MEDIATION_SEND("发送了调解申请书"),
	
	START_APPLICATION_MEDIATION_CONFIRM("确认了调解申请书"),

	START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"),
	
	START_UNDISPUTED_FACTS_REFUSE("拒绝了无争议事实"),
	
	START_UNDISPUTED_FACTS_CONFIRM_SUCCESS("无争议事实确认成功"),
	
	START_UNDISPUTED_FACTS_CONFIRM_FAIL("无争议事实确认失败"),
	
	START_UNDISPUTED_FACTS_MEDIATOR_SEND("调解员发送了无争议事实"),
	
	START_NO_OBJECTION_MEDIATION_SCHEME_SEND("发送了无异议调解方案"),
	
	START_PROMISE_ONE_CONFIRM("一方确认承诺书"),
	
	START_PROMISE_ONE_REFUSE("一方拒绝承诺书"),
	
	START_MEDIATION_SCHEME_ONE_CONFIRM("一方同意了调解方案"),
	
	START_MEDIATION_SCHEME_ONE_REFUSE("一方拒绝了调解方案并且提出了异议书"),
	
	START_MEDIATION_SCHEME_CONFIRM_SUCCESS("无异议调解方案确认成功"),
	
	START_MEDIATION_SCHEME_CONFIRM_FAIL("无异议调解方案确认失败"),
	
	START_ORDER_UNDER_LINE_MEETING_TIME("预约线下会议时间"),
	
	START_MEDIATION_RECORD_REFUSE("当事人拒绝了调解（调查）笔录"),
	
	START_MEDIATION_RECORD_AGREE("当事人同意了调解（调查）笔录"),
	
	START_MEDIATION_EXTEND_APPLY("调解员发起了调解期限延长申请"),

	START_MEDIATION_EXTEND_APPLY_AGREE("同意了调解期限延长申请"),

	START_MEDIATION_EXTEND_APPLY_REJECT("拒绝了调解期限延长申请"),
	
	START_MEDIATION_EXTEND_APPLY_SUCCESS("调解期限延长申请确认成功"),

	START_MEDIATION_EXTEND_APPLY_FAIL("调解期限延长申请确认失败"),

	START_SEND_MEDIATION_ACCEPT_FORM("发送了调解受理登记表"),

	START_PARTY_MEDIATION_ACCEPT_FORM("调解受理登记表确认成功"),
	
	START_FINAL_MEDIATION_REPORT_SEND("发送了调解报告"),
	
	START_DOWNLOAD_CASE_MATERIALS("下载案件材料"),
	
	START_LOOK_CASE_MATERIALS("查看案件材料"),
	
	START_MEDIATION_PHONE("已预约电话调解"),
	
	START_MEDIATION_MESSAGE("短信推送成功"),
	
	START_SYNC_CASE("同步案件状态"),

	FAIL_MEDIATION("调解失败"),
	
	FAIL_EXCEED_MEDIATION_TERM("超过调解期限"),
	
	FAIL_SUIT_APPLY("已申请诉讼"),

	FAIL_RESOLVE("化解失败"),
	
	SUCCESS_RESOLVE("化解成功"),
	
	SUCCESS_MEDIATION("调解成功"),
	
	/** 司法确认 */
	
	SUCCESS_JUDICIAL_CONFIRM_APPLY_SEND("调解员发送了司法确认申请书"),
	
	SUCCESS_JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了司法确认申请书"),
	
	SUCCESS_JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了司法确认申请书"),
	
	SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS("司法确认申请书确认成功"),
	
	SUCCESS_JUDICIAL_CONFIRM_APPLY_FAIL("司法确认申请书确认失败"),
	
	SUCCESS_JUDICIAL_CONFIRM_APPLY("已向法院申请司法确认"),
	
	SUCCESS_JUDICIAL_CONFIRM_SUCCESS("向法院申请司法确认通过"),
	
	SUCCESS_JUDICIAL_CONFIRM_FAIL("向法院申请司法确认不通过"),
	
	SUCCESS_MEDIATION_ADDRESS_SEND("调解员发送了送达地址确认书"),
	
	SUCCESS_MEDIATION_ADDRESS_RESEND("调解员重新发送了送达地址确认书"),
	
	SUCCESS_MEDIATION_ADDRESS_FILED("调解员归档了送达地址确认书"),
	
	SUCCESS_FILING_APPLY("成功提交立案申请"),
	
	/**
	 * The label contains a #filingCaseNo# token. This enum never replaces it, so getName returns
	 * the token as written.
	 */
	SUCCESS_FILING_SYNC("网上调解的立案申请广州互联网法院已审查，请及时查阅审查结果。#filingCaseNo#"),
	
	SUCCESS_WITHDRAW_APPLY("已申请撤回诉讼"),
	
	SUCCESS_WITHDRAW_SUCCESS("申请撤回诉讼成功"),
	
	SUCCESS_WITHDRAW_FAIL("申请撤回诉讼失败"),
	
	SUCCESS_WITHDRAW_RELATED_TO_GD("调解成功并通过了共道撤诉申请"),
	
	SUCCESS_WITHDRAW_APPLY_BY_LITIGANT_FROM_GHODR("调解成功且当事人经由广互ODR发起撤诉"),
	
	SUCCESS_WITHDRAW_APPLY_BY_LITIGANT_FROM_GONGDAO("调解成功且当事人经由共道发起撤诉"),
	
	SUCCESS_WITHDRAW_APPLY_BY_MEDIATOR("调解成功并由调解员发起撤诉"),
	
	SUCCESS_MEDIATION_APPLY_SEND("调解员发送了请求法院出具调解书申请"),
	
	SUCCESS_MEDIATION_APPLY_CONFIRM("确认了请求法院出具调解书申请"),
	
	SUCCESS_MEDIATION_APPLY_REFUSE("拒绝了请求法院出具调解书申请"),
	
	SUCCESS_MEDIATION_APPLY_SUCCESS("请求法院出具调解书申请确认成功"),
	
	SUCCESS_MEDIATION_APPLY_FAIL("请求法院出具调解书申请确认失败"),
	
	SUCCESS_MEDIATION_APPLY_TO_COURT("已向审判中心发起请求法院出具调解书申请"),
	
	SUCCESS_MEDIATION_APPLY_TO_COURT_SUCCESS("向审判中心发起请求法院出具调解书申请通过"),
	
	SUCCESS_MEDIATION_APPLY_TO_COURT_FAIL("向审判中心发起请求法院出具调解书申请不通过"),
	
	SUCCESS_TDH_MEDIATION_RESULT_FEEDBACK("审批中心调解结果反馈"),
	;
	
	/**
	 * Display label. It is separate from Enum.name(), which returns the constant identifier that
	 * the static methods match on.
	 */
	private String name;

	private CaseStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	
	/**
	 * Example: START_SYNC_CASE gives the prefix "START" and returns
	 * CaseProgressEnum.valueOf("START"). A null argument throws NullPointerException at name().
	 */
	public static CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum){
		String name = caseStatusEnum.name();
		// Every constant declared here contains an underscore, so indexOf is never -1. A new
		// constant without an underscore would make substring(0, -1) throw
		// StringIndexOutOfBoundsException.
		String caseStatusEnumPre = name.substring(0, name.indexOf("_"));
		// valueOf throws IllegalArgumentException when CaseProgressEnum has no constant spelled
		// exactly like the prefix.
		return CaseProgressEnum.valueOf(caseStatusEnumPre);
	}
	
	/**
	 * Returns a new mutable list on each call. The list is empty when no status name starts with
	 * the stage's name. A null stage throws NullPointerException at the first name() call.
	 */
	public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum){
		List<CaseStatusEnum> result = new ArrayList<CaseStatusEnum>();
		// EnumSet iterates in declaration order, so the list follows the order in which the
		// constants are written above.
		EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
		for (CaseStatusEnum tmp : caseStatusEnumSet) {
			// This is a raw text prefix test with no underscore required. A stage named "START"
			// collects every START_ constant, and it would also match any constant that merely
			// begins with the same letters.
			if (tmp.name().startsWith(caseProgressEnum.name())) {
				result.add(tmp);
	        }
	    }
		return result;
	}

}
