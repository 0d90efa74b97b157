/*
 * Defines every status a dispute case can reach, and each constant carries a Chinese display label
 * read through getName. The first underscore-separated segment of a constant's identifier ties it
 * to a CaseProgressEnum stage. getCaseProgressEnum derives the stage from that prefix, with a few
 * remappings, and queryCaseStatusEnumLst goes the other way by plain prefix match. waitDistribute
 * and beginCase test a stored status code against fixed groups of constants, and that code must be
 * the constant identifier rather than the label.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

/**
 * 案件状态/案件进度枚举
 */
public enum CaseStatusEnum {

	/**
	 * getCaseProgressEnum looks up the prefix TURN as a progress stage, so this status and every
	 * TURN_TO_ARBITRATION_* status resolve to the same stage, or all fail the same way.
	 */
	TURN_TO_SW("转办到涉外"),

	// 转办到海南仲裁
	TURN_TO_ARBITRATION("转办到海南仲国商平台"),

	TURN_TO_ARBITRATION_ACCEPT("海南仲国商平台已受理"),

	TURN_TO_ARBITRATION_REGISTER("海南仲国商平台已立案"),

	TURN_TO_ARBITRATION_PROCESS("海南仲国商平台案件办理"),

	TURN_TO_ARBITRATION_CLOSE("海南仲国商平台已结案"),

	TURN_TO_ARBITRATION_NOACCEPT("海南仲国商平台不予受理"),

	// 仲裁结束
	ARBITRATION_END_WITHDRAW("自行撤回"),
	/**
	 * All ARBITRATION_END_* outcomes share the prefix ARBITRATION, so they map to a single
	 * progress stage and are listed together by queryCaseStatusEnumLst.
	 */
	ARBITRATION_END_WITHDRAW_MEDIATION("撤回（调解）"),
	ARBITRATION_END_MEDIATION("调解"),
	ARBITRATION_END_DECISION("裁决"),
	ARBITRATION_END_DECISION_MEDIATION("裁决（调解）"),
	ARBITRATION_END_REVOKE("撤销"),
	ARBITRATION_END_DISMISS("驳回仲裁申请"),
	ARBITRATION_END_WITHDRAW_OWE_FEES("撤回（逾期不缴费）"),
	ARBITRATION_END_WITHDRAW_DISMISS_WITHDRAN("按撤诉处理"),
	
	// 案件退回
	BACK_CASE_STATUS("案件状态回退"),

	// 不予立案
	REFUSE_ACCEPTANCE("不受理"),

	APPLY_SUBMIT("案件申请提交"),

	WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),

	WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"),

	WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),

	WAIT_CASE_ACCEPTANCE("案件受理"),

	/**
	 * This status is named WAIT and shares its label with ABORT_MEDIATION, yet it is one of the
	 * three statuses beginCase accepts, so a mediator can reopen a case held here; ABORT_MEDIATION
	 * is not accepted.
	 */
	WAIT_SUSPEND_MEDIATION("调解终止"),

	WAIT_ASSIGNED_TO_MEDIATOR("已分配给调解员"),

	WAIT_MEDIATOR_CHECK_CASE_DATA("调解员查看案件资料"),

	START_MEDIATION_LOOK_CASE("调解员查看纠纷详情"),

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

	START_APPLICATION_MEDIATION_SEND("发送了调解申请书"),

	START_APPLICATION_MEDIATION_CONFIRM("确认了调解申请书"),

	START_CUSTOM_INSTRUMENTS_SEND("调解员发送自定义文书"),

	START_CUSTOM_INSTRUMENTS_ONE_CONFIRM("一方确认了自定义文书"),

	START_CUSTOM_INSTRUMENTS_CONFIRM_SUCCESS("自定义文书确认成功"),

	START_CUSTOM_INSTRUMENTS_ONE_REFUSE("一方拒绝了自定义文书"),

	START_CUSTOM_INSTRUMENTS_CONFIRM_FAIL("自定义文书确认失败"),

	START_CUSTOM_INSTRUMENTS_REFUSE("当事人拒绝了自定义文书"),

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

	RETRACT_CANCEL_CASE("撤回调解案件"),

	// 调解
	FAIL_MEDIATION("调解失败"),
	
	FAIL_EXCEED_MEDIATION_TERM("超过调解期限"),
	
	FAIL_SUIT_APPLY("已申请诉讼"),
	
	SUCCESS_MEDIATION("调解成功"),

	// 申请司法确认
	JUDICIAL_CONFIRM_APPLY_SEND("调解员发送了申请司法确认申请书"),

	JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了申请司法确认申请书"),

	JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了申请司法确认申请书"),

	JUDICIAL_CONFIRM_APPLY_SUCCESS("申请司法确认申请确认成功"),

	JUDICIAL_CONFIRM_APPLY_FAIL("申请司法确认申请确认失败"),

	JUDICIAL_CONFIRM_CHECK("提交预审"),
	
	JUDICIAL_CONFIRM_ASSIGN("预审分配"),

	JUDICIAL_CONFIRM_CHECK_SUCCESS("预审通过"),

	JUDICIAL_CONFIRM_CHECK_FAIL("预审不通过"),

	JUDICIAL_CONFIRM_APPLY("已申请司法确认"),

	JUDICIAL_CONFIRM_ENTER_HD_SUCCESS("司法确认【广东法院诉讼服务平台】录入成功"),

	JUDICIAL_CONFIRM_ENTER_HD_FAIL("司法确认【广东法院诉讼服务平台】录入失败"),

	SUCCESS_JUDICIAL_CONFIRM("申请司法确认通过"),

	/**
	 * The prefix here is FAIL, but getCaseProgressEnum special-cases this status to SUCCESS;
	 * queryCaseStatusEnumLst still lists it under FAIL, because that method only compares
	 * prefixes.
	 */
	FAIL_JUDICIAL_CONFIRM("申请司法确认不通过"),

	/**
	 * getCaseProgressEnum maps ONLINE_* statuses to FAIL, but queryCaseStatusEnumLst never returns
	 * them for FAIL, because their names start with ONLINE.
	 */
	ONLINE_FILING_APPLY("已申请网上立案"),

	ONLINE_FILING_ENTER_HD_SUCCESS("网上立案在【广东法院诉讼服务平台】录入成功"),

	ONLINE_FILING_ENTER_HD_FAIL("网上立案在【广东法院诉讼服务平台】录入失败"),

	SUCCESS_ONLINE_FILING("申请网上立案通过"),

	FAIL_ONLINE_FILING("申请网上立案不通过"),

	SUCCESS_WITHDRAW_APPLY("已申请撤回诉讼"),

	SUCCESS_WITHDRAW_SUCCESS("申请撤回诉讼成功"),

	SUCCESS_WITHDRAW_FAIL("申请撤回诉讼失败"),

	SUCCESS_WITHDRAW_RELATED_TO_GD("调解成功并通过了共道撤诉申请"),
	
	SUCCESS_WITHDRAW_APPLY_BY_LITIGANT_FROM_GHODR("调解成功且当事人经由广互ODR发起撤诉"),
	
	SUCCESS_WITHDRAW_APPLY_BY_LITIGANT_FROM_GONGDAO("调解成功且当事人经由共道发起撤诉"),
	
	SUCCESS_WITHDRAW_APPLY_BY_MEDIATOR("调解成功并由调解员发起撤诉"),

	// 具调解书
	SUCCESS_MEDIATION_APPLY_SEND("调解员发送了请求法院出具调解书申请"),

	SUCCESS_MEDIATION_APPLY_CONFIRM("确认了请求法院出具调解书申请"),

	SUCCESS_MEDIATION_APPLY_REFUSE("拒绝了请求法院出具调解书申请"),

	SUCCESS_MEDIATION_APPLY_SUCCESS("请求法院出具调解书申请确认成功"),

	SUCCESS_MEDIATION_APPLY_FAIL("请求法院出具调解书申请确认失败"),

	SUCCESS_MEDIATION_APPLY_TO_COURT("已向审判中心发起请求法院出具调解书申请"),
	
	SUCCESS_MEDIATION_APPLY_TO_COURT_SUCCESS("向审判中心发起请求法院出具调解书申请通过"),
	
	SUCCESS_MEDIATION_APPLY_TO_COURT_FAIL("向审判中心发起请求法院出具调解书申请不通过"),
	
	SUCCESS_TDH_MEDIATION_RESULT_FEEDBACK("审批中心调解结果反馈"),

	// 调解期限延长申请
	START_MEDIATION_EXTEND_APPLY("调解员发起了调解期限延长申请"),

	START_MEDIATION_EXTEND_APPLY_AGREE("同意了调解期限延长申请"),

	START_MEDIATION_EXTEND_APPLY_REJECT("作废了调解期限延长申请"),

	START_MEDIATION_EXTEND_APPLY_SUCCESS("调解期限延长申请确认成功"),

	START_MEDIATION_EXTEND_APPLY_FAIL("调解期限延长申请确认失败"),

	START_MEDIATION_EXTEND_APPLY_CANCEL("调解期限延长申请作废"),

	START_MEDIATION_EXTEND_ASSIGN_APPLY("调解员发起了重新分配申请"),

	START_MEDIATION_EXTEND_ASSIGN_APPLY_AGREE("同意了重新分配申请"),

	START_MEDIATION_EXTEND_ASSIGN_APPLY_REJECT("拒绝了重新分配申请"),

	START_MEDIATION_EXTEND_ASSIGN_APPLY_SUCCESS("重新分配申请确认成功"),

	START_MEDIATION_EXTEND_ASSIGN_APPLY_FAIL("重新分配申请确认失败"),

	START_MEDIATION_EXTEND_DONE_APPLY("调解员发起了办结申请"),

	START_MEDIATION_EXTEND_DONE_APPLY_AGREE("同意了办结申请"),

	START_MEDIATION_EXTEND_DONE_APPLY_REJECT("拒绝了办结申请"),

	START_MEDIATION_EXTEND_DONE_APPLY_SUCCESS("调解办结长申请确认成功"),

	START_MEDIATION_EXTEND_DONE_APPLY_FAIL("调解办结申请确认失败"),
	
	START_SEND_MEDIATION_ACCEPT_FORM("发送了调解受理登记表"),
	START_PARTY_MEDIATION_ACCEPT_FORM("调解受理登记表确认成功"),
	/**
	 * Shares its label with JUDICIAL_CONFIRM_APPLY; both map to SUCCESS, this one directly by
	 * prefix and the other through the JUDICIAL remapping.
	 */
	SUCCESS_JUDICIAL_CONFIRM_APPLY("已申请司法确认"),
	/**
	 * 调解状态  调解员撤回调解案件
	 */
	RETRACT_CANCEL_CASE_MEDIATOR("调解员撤回调解案件"),
	/**
	 * The prefix of this status is IN, so only the explicit IN_PROGRESS branch in
	 * getCaseProgressEnum sends it to START.
	 */
	IN_PROGRESS("ODR案件同步至非诉-办理中"),
	UNSUBMIT("案件未提交"),
	// 调解员通过内网材料编码
	ADD_INNER_MATERIAL("调解员通过内网材料编码"),
	WAIT_TRANSFER_TO_AN_INSTITUTION_FS("司法厅转办给法院"),
	WAIT_ORG_REFUSE_TO_ORG("法院退回给法院"),
	SUCCESS_JUDICIAL_CONFIRM_APPLY_SUBMIT("已在本系统中提交了司法确认-未推给法院"),
	SUCCESS_CASE_ESTABLISH_APPLY("已申请立案"),
	SUCCESS_JUDICIAL_CONFIRM_SUCCESS("申请司法确认通过"),
	SUCCESS_JUDICIAL_CONFIRM_FAIL("申请司法确认不通过"),
	SUCCESS_CASE_ESTABLISH_SUCCESS("申请立案确认通过"),
	SUCCESS_CASE_ESTABLISH_FAIL("申请立案确认不通过"),
	// 申请诉讼立案成功
	FAIL_TO_MEDIATE("化解失败转调解"),
	SUCCESS_RESOLVE("化解成功"),
	FAIL_RESOLVE("化解失败"),
	WAIT_CASE_CATEGORIES("已案件分类"),
	WAIT_REFUSE_TO_THE_COURE_FS("非诉退回给法院的案件"),
	SUCCESS_MEDIATION_APPLY("调解申请处理成功"),
	FAIL_MEDIATION_APPLY("调解申请处理失败"),
  ABORT_MEDIATION("调解终止");

	/**
	 * Display label, distinct from the identifier returned by name(); labels repeat
	 * (WAIT_SUSPEND_MEDIATION and ABORT_MEDIATION, for example), so a label cannot identify a
	 * constant.
	 */
	private String name;

	private CaseStatusEnum(String name) {

		this.name = name;
	}

	public String getName() {

		return name;
	}

	/**
	 * 根据案件状态枚举名称的前缀得到案件进度枚举,ONLINE前缀归为FAIL,JUDICIAL前缀归为SUCCESS
	 * 
	 * @param caseStatusEnum 案件状态枚举
	 * @return 案件进度枚举
	 */
	public static CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum) {

		// A null argument throws NullPointerException here.
		String name = caseStatusEnum.name();

		// A name without an underscore is used whole as its prefix; for example,
		// START_ORDER_MEDIATION_TIME gives "START".
		int underscoreIndex = name.indexOf("_");
		String caseStatusEnumPre = underscoreIndex < 0 ? name : name.substring(0, underscoreIndex);

		// ONLINE_* statuses are reported under the FAIL progress, JUDICIAL_* statuses under
		// SUCCESS, and IN_PROGRESS, synced to the non-litigation platform, under START.
		if ("ONLINE".equals(caseStatusEnumPre)) {

			caseStatusEnumPre = "FAIL";

		} else if ("JUDICIAL".equals(caseStatusEnumPre)) {

			caseStatusEnumPre = "SUCCESS";
		} else if(caseStatusEnum.equals(FAIL_JUDICIAL_CONFIRM)) {
			
			// The prefix tests come first, and FAIL_JUDICIAL_CONFIRM's prefix FAIL matches neither
			// ONLINE nor JUDICIAL, so this branch is the one that handles it.
			caseStatusEnumPre = "SUCCESS";
		} else if(caseStatusEnum.equals(IN_PROGRESS)) {

			caseStatusEnumPre = "START";
		}

		// valueOf throws IllegalArgumentException when the prefix, after remapping, names no
		// CaseProgressEnum constant; for example, a new status with an unmatched prefix makes this
		// call fail at runtime.
		return CaseProgressEnum.valueOf(caseStatusEnumPre);
	}

	/**
	 * 根据案件进度枚举查询名称以其开头的案件状态枚举
	 * 
	 * @param caseProgressEnum 案件进度枚举
	 * @return 案件状态枚举列表
	 */
	public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {
		// Each call returns a new mutable list, which is empty when no constant matches.
		List<CaseStatusEnum> result = new ArrayList<>();
		EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
		// EnumSet iterates in declaration order, so the result keeps the order in which the
		// constants are declared above.
		for (CaseStatusEnum tmp : caseStatusEnumSet) {
			// The prefix test ignores the underscore and skips the remappings in
			// getCaseProgressEnum, so it is not an exact inverse; for example, a progress named
			// SUCCESS picks up SUCCESS_MEDIATION and SUCCESS_RESOLVE but not
			// JUDICIAL_CONFIRM_APPLY.
			if (tmp.name().startsWith(caseProgressEnum.name())) {
				result.add(tmp);
			}
		}
		return result;
	}
	
	/**
	 * 是否为等待分配的案件状态
	 * @param statusCode 案件状态编码
	 * @return 是否等待分配
	 */
	public static Boolean waitDistribute(String statusCode) {
		// Matches constant identifiers obtained through name(), not labels; a null code or a label
		// such as "案件受理" gives false.
		List<String> waitStatus = Arrays.asList(WAIT_ALLOCATED_TO_MEDIATION_AGENCY.name() , WAIT_TRANSFER_TO_MEDIATION_AGENCY.name(), WAIT_MEDIATOR_REALLOCATE.name(), WAIT_CASE_ACCEPTANCE.name());
		return waitStatus.contains(statusCode);
	}
	
	/**
	 * 调解员可开启案件的状态
	 * @param statusCode 案件状态编码
	 * @return 是否可开启案件
	 */
	public static Boolean beginCase(String statusCode) {
		// Follows the same matching rules as waitDistribute, and the list is rebuilt on every
		// call.
		List<String> beginStatus = Arrays.asList(WAIT_ASSIGNED_TO_MEDIATOR.name() , WAIT_MEDIATOR_CHECK_CASE_DATA.name(),WAIT_SUSPEND_MEDIATION.name());
		return beginStatus.contains(statusCode);
	}
}
