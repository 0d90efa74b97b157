/*
 * Defines every case status as an enum constant with a Chinese display label. The text before the
 * first underscore of each constant name names the stage, a CaseProgressEnum constant, that the
 * status belongs to. The static helpers find the stage of a status and list the statuses of a
 * stage, and both work by string-matching constant names. Renaming or adding a constant therefore
 * changes which stage it falls under.
 */
package com.dravivan.odr.referee.reborn.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * 案件状态编码
 * 命名规则: 所属环节(CaseProgressEnum)前缀 + "_" + 状态描述
 */
public enum CaseStatusEnum {
	/**
	 * 流转过程中的状态
	 */
	REFUSE_ACCEPTANCE("不受理"),
	
	/**
	 * APPLY_SUBMIT is the only status with the APPLY prefix, just as REFUSE_ACCEPTANCE above is
	 * the only one with REFUSE.
	 */
	APPLY_SUBMIT("案件申请提交"),

	WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),
	WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"),

	WAIT_ASSIGNED_TO_MEDIATOR("已分配给调解员"),
	WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),
	
	
	WAIT_MEDIATOR_CHECK_CASE_DATA("调解员查看案件资料"),
	WAIT_CASE_ACCEPTANCE("案件受理"),
	WAIT_MEDIATION_DOC_ADDRESS_BOOK("送达地址确认书"),

	START_ORDER_MEDIATION_TIME("已预约调解时间"),
	START_ORDER_VIDEO_RESEARCH("已经预约视频调查"),
	START_INVITE_VIDEO_RESEARCH("调解员邀请观摩人"),
	START_VIDEO_MEDIATION_START("视频调解或调查开始"),
	START_VIDEO_MEDIATION_END("视频调解或调查结束"),
	START_ORDER_UNDER_LINE_MEETING_TIME("预约线下会议时间"),
	START_ORDER_UNDER_LINE_OTHER_MEETING_TIME("预约线下其他会议时间"),

	START_DOCUMENT_MEDIATOR_BATCH_SEND("调解员发送多份文书"),
	START_DOCUMENT_CLIENT_BATCH_CONFIRM("当事人同意多份文书"),
	START_DOCUMENT_ASSISTANT_BATCH_CONFIRM("协助调解员同意多份文书"),


	START_MEDIATION_PROTOCOL_MEDIATOR_SEND("调解员发送调解协议书"),
	START_MEDIATION_PROTOCOL_ONE_REFUSE("一方拒绝了调解协议"),
	START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"),
	START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"),
	START_MEDIATION_PROTOCOL_CONFIRM_SUCCESS("调解协议确认成功"),
	START_MEDIATION_PROTOCOL_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解协议"),
	START_MEDIATION_PROTOCOL_ASSISTANT_ONE_CONFIRM("协助调解员确认了调解协议"),
	
	START_UNDISPUTED_FACTS_MEDIATOR_SEND("调解员发送了无争议事实"),
	START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"),
	START_UNDISPUTED_FACTS_REFUSE("拒绝了无争议事实"),
	START_UNDISPUTED_FACTS_CONFIRM_SUCCESS("无争议事实确认成功"),
	START_UNDISPUTED_FACTS_CONFIRM_FAIL("无争议事实确认失败"),
	START_UNDISPUTED_FACTS_ASSISTANT_CONFIRM("协助调解员确认了无争议事实"),
	START_UNDISPUTED_FACTS_ASSISTANT_REFUSE("协助调解员拒绝了无争议事实"),

	START_NO_OBJECTION_MEDIATION_SCHEME_SEND("发送了无异议调解方案"),
	START_PROMISE_ONE_CONFIRM("一方确认承诺书"),
	START_PROMISE_ONE_REFUSE("一方拒绝承诺书"),
	START_MEDIATION_SCHEME_ONE_CONFIRM("一方同意了调解方案"),
	START_MEDIATION_SCHEME_ONE_REFUSE("一方拒绝了调解方案并且提出了异议书"),
	START_MEDIATION_SCHEME_CONFIRM_SUCCESS("无异议调解方案确认成功"),
	START_MEDIATION_SCHEME_CONFIRM_FAIL("无异议调解方案确认失败"),
	START_PROMISE_ASSISTANT_ONE_CONFIRM("协助调解员确认承诺书"),
	START_PROMISE_ASSISTANT_ONE_REFUSE("协助调解员拒绝承诺书"),
	START_MEDIATION_SCHEME_ASSISTANT_ONE_CONFIRM("协助调解员同意了调解方案"),
	START_MEDIATION_SCHEME_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解方案并且提出了异议书"),
	
	START_MEDIATOR_SEND_RESEARCH_RECORD("调解员发送调查笔录"),
	START_MEDIATION_RECORD_REFUSE("当事人拒绝了调解（调查）笔录"),
	START_MEDIATION_RECORD_AGREE("当事人同意了调解（调查）笔录"),
	START_MEDIATION_RECORD_ASSISTANT_REFUSE("协助调解员拒绝了调解（调查）笔录"),
	START_MEDIATION_RECORD_ASSISTANT_AGREE("协助调解员同意了调解（调查）笔录"),
	
	START_MEDIATION_APPLY_BOOK_SEND("调解员发送调解申请书"),
	START_MEDIATION_APPLY_BOOK_REFUSE("一方拒绝了调解申请书"),
	START_MEDIATION_APPLY_BOOK_CONFIRM("一方确认了调解申请书"),
	START_MEDIATION_APPLY_BOOK_ASSISTANT_REFUSE("协助调解员拒绝了调解申请书"),
	START_MEDIATION_APPLY_BOOK_ASSISTANT_CONFIRM("协助调解员确认了调解申请书"),
	START_MEDIATION_APPLY_BOOK_CONFIRM_SUCCESS("调解申请书确认成功"),
	START_MEDIATION_APPLY_BOOK_CONFIRM_FAIL("调解申请书确认失败"),
	
	START_AUTHORIZE_PROXY_MEDIATOR_SEND("调解员发送授权委托书"),
	START_AUTHORIZE_PROXY_REFUSE("当事人拒绝了授权委托书"),
	START_AUTHORIZE_PROXY_AGREE("当事人同意了授权委托书"),
	
	START_END_MEDIATION_REPORT("调解员发送了终结调解报告"),
	START_MEDIATION_CANCEL("文书取消"),
	START_MEETING_CONTENT("会议内容修改"),
	
	RETRACT_CANCEL_CASE("撤回调解案件"),
	RETRACT_CANCEL_CASE_MEDIATOR("调解员撤回调解案件"),
	FAIL_MEDIATION("调解失败"),
	FAIL_EXCEED_MEDIATION_TERM("超过调解期限"),
	FAIL_SUIT_APPLY("已申请诉讼"),
	FAIL_SUIT_APPLY_SEND("已发送诉讼"),
	SUCCESS_MEDIATION("调解成功"),
	SUCCESS_MEDIATION_OTHERS("调解成功-其他"),
	SUCCESS_MEDIATION_APPLICANT_RETRACT("调解成功-申请人撤回起诉"),
	SUCCESS_CASE_DEAL("案件处理完毕"),
	/**
	 * Although it sits among the closing statuses, its START prefix places this constant in the
	 * START stage for both lookups.
	 */
	START_CASE_UNCLOSED("案件未结案"),
	SUCCESS_JUDICIAL_CONFIRM_APPLY_SEND("调解员发送了申请司法确认申请书"),
	SUCCESS_JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了申请司法确认申请书"),
	SUCCESS_JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了申请司法确认申请书"),
	SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS("申请司法确认申请确认成功"), 
	SUCCESS_JUDICIAL_CONFIRM_APPLY_FAIL("申请司法确认申请确认失败"),
	
	SUCCESS_JUDICIAL_CONFIRM_APPLY("已申请司法确认"),
	SUCCESS_JUDICIAL_CONFIRM_APPLY_INIT("司法确认待确认"),
	SUCCESS_JUDICIAL_CONFIRM_APPLY_CALLBACK("司法确认驳回申请"),
	SUCCESS_JUDICIAL_CONFIRM_APPLY_VALID("司法确认确认有效"),
	SUCCESS_AGREEMENT_BOOK_INIT("已保存出具调解书"),
	SUCCESS_AGREEMENT_BOOK_APPLY("已申请出具调解书"),

	START_RIGHT_NOTICE_BOOK_SEND("调解员发送了当事人权利义务告知书"),
	START_RIGHT_NOTICE_BOOK_ONE_CONFIRM("一方确认了权利义务告知书"),
	START_RIGHT_NOTICE_BOOK_CONFIRM_SUCCESS("权利义务告知书确认成功"),

	START_DELEGATE_MEDIATION_NOTICE_BOOK_SEND("调解员发送委派调解告知书"),
	START_SINGLE_DELEGATE_MEDIATION_NOTICE_BOOK_SEND("调解员单个发送委派调解告知书"),
	START_DELEGATE_MEDIATION_NOTICE_BOOK_REFUSE("一方拒绝了委派调解告知书"),
	START_DELEGATE_MEDIATION_NOTICE_BOOK_CONFIRM("一方确认了委派调解告知书"),

	START_AUTHORIZE_MEDIATION_NOTICE_BOOK_SEND("调解员发送委托调解告知书"),
	START_SINGLE_AUTHORIZE_MEDIATION_NOTICE_BOOK_SEND("调解员单个发送委托调解告知书"),
	START_AUTHORIZE_MEDIATION_NOTICE_BOOK_REFUSE("一方拒绝了委托调解告知书"),
	START_AUTHORIZE_MEDIATION_NOTICE_BOOK_CONFIRM("一方确认了委托调解告知书"),
	
	START_SEND_ADDRESS_CONFIRM_BOOK_SEND("调解员发送送达地址确认书"),
	START_SINGLE_SEND_ADDRESS_CONFIRM_BOOK_SEND("调解员单个发送送达地址确认书"),
	START_SEND_ADDRESS_CONFIRM_BOOK_CONFIRM("一方确认了送达地址确认书"),
	START_SEND_ADDRESS_CONFIRM_BOOK_CONFIRM_SUCCESS("调解员确认了送达地址确认书"),

	START_MEDIATION_LOOK_CASE("调解员查看纠纷详情"),
	START_MEDIATION_DEFERRED("调解员延长调解期限"),
	START_MEDIATION_UPCOMING_DUE_NOTICE("调解期限倒计时通知"),

	START_INVITE_MEDIATOR_HELP("邀请协助调解员"),
	START_CANCEL_MEDIATOR_HELP("取消邀请协助调解员"),
	START_INVITE_MEDIATOR_HELP_AGAIN("重新邀请协助调解员"),
	START_INVITE_MEDIATOR_HELP_TEMPORARY("邀请临时调解员"),
	
	START_SUCCESS_APPROVAL("调解成功提交审批"),
	START_FAIL_APPROVAL("调解失败提交审批"),
	START_SUCCESS_CASE_APPROVAL_REJECT("调解成功案件审批驳回"),
	START_FAIL_CASE_APPROVAL_REJECT("调解失败案件审批驳回"),
	START_POSTPONE_APPLY("申请延期"),
	START_POSTPONE_ONE_CONFIRM("延期申请有人同意"),
	START_POSTPONE_CONFIRM_SUCCESS("延期申请成功"),
	/**
	 * Shares its label with START_POSTPONE_CONFIRM_SUCCESS, so a label does not identify a status
	 * uniquely; only the constant name does.
	 */
	START_POSTPONE_UNDER_LINE_CONFIRM_SUCCESS("延期申请成功"),
	START_POSTPONE_CONFIRM_FAIL("延期申请失败"),
	START_POSTPONE_CONFIRM_EXCEED("延期申请确认超期"),
	START_POSTPONE_APPLY_AUTO("超期自动延期"),
	SUCCESS_MEDIATION_BOOK_APPLY("出具调解书");
	/**
	 * Display label, read through getName. It is separate from Enum.name(), which returns the
	 * constant identifier that the stage lookups use.
	 */
	private final String name;

	CaseStatusEnum(String name) {
		this.name = name;
	}

	/**
	 * 根据caseStatus 获取所属环节
	 */
	public static CaseProgressEnum getCaseProgressEnum(String name) {
		// Cuts at the first underscore, so "START_ORDER_MEDIATION_TIME" gives "START". A name with
		// no underscore makes indexOf return -1 and substring throw
		// StringIndexOutOfBoundsException; a null name throws NullPointerException.
		String caseStatusEnumPre = name.substring(0, name.indexOf("_"));
		// valueOf needs an exact, case-sensitive match to a CaseProgressEnum constant and throws
		// IllegalArgumentException when the prefix names no stage.
		return CaseProgressEnum.valueOf(caseStatusEnumPre);
	}
	
	/**
	 * 根据caseStatusEnum 获取所属环节
	 */
	public static CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum) {
		// Uses name(), the constant identifier, rather than the Chinese label from getName,
		// because only the identifier carries the stage prefix.
		String name = caseStatusEnum.name();
		return CaseStatusEnum.getCaseProgressEnum(name);
	}

	/**
	 * 根据所属环节 获取CaseStatusEnum 集合列表
	 */
	public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {
		List<CaseStatusEnum> result = new ArrayList<>();
		// EnumSet.allOf iterates in declaration order, so the returned list keeps the order in
		// which the constants are written above.
		EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
		for (CaseStatusEnum tmp : caseStatusEnumSet) {
			// Matches a raw prefix without the underscore, unlike getCaseProgressEnum. The two
			// lookups agree only while no stage name is just the leading part of another status's
			// first word. A null stage throws NullPointerException here.
			if (tmp.name().startsWith(caseProgressEnum.name())) {
				result.add(tmp);
			}
		}
		// Returns an empty list, not null, when no constant carries the stage prefix, and builds a
		// new mutable list on each call.
		return result;
	}

	public String getName() {
		return name;
	}

}
