/*
 * Lists every detailed status a case can hold, each with a Chinese display label, and links each
 * status to a coarse CaseProgressEnum stage purely through the name prefix of the constant.
 * getCaseProgressEnum maps a status to its stage by cutting the name at the first underscore.
 * queryCaseStatusEnumLst goes the other way, collecting all statuses whose names start with the
 * stage name. Any new constant therefore takes its stage from its prefix, and that prefix must be
 * an existing CaseProgressEnum name.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public enum CaseStatusEnum {
	// 案件状态
	REFUSE_ACCEPTANCE("不受理"), 
	APPLY_SUBMIT("案件申请提交"), 
	WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),
	/**
	 * Its WAIT prefix puts it in the WAIT stage, not TRANSFER; no status here starts with
	 * TRANSFER.
	 */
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
	START_MEDIATION_APPLY_BOOK_REFUSE("拒绝了调解申请书"),
	START_MEDIATION_APPLY_BOOK_CONFIRM("确认了调解申请书"),
	START_MEDIATION_APPLY_BOOK_ASSISTANT_REFUSE("协助调解员拒绝了调解申请书"),
	START_MEDIATION_APPLY_BOOK_ASSISTANT_CONFIRM("协助调解员确认了调解申请书"),
	RETRACT_CANCEL_CASE("撤回调解案件"), 
	RETRACT_CANCEL_CASE_MEDIATOR("调解员撤回调解案件"),
	FAIL_MEDIATION("调解失败"),
	FAIL_EXCEED_MEDIATION_TERM("超过调解期限"), 
	FAIL_SUIT_APPLY("已申请诉讼"),
	SUCCESS_MEDIATION("调解成功"),
	SUCCESS_CASE_DEAL("案件处理完毕"),
	/**
	 * Declared among the SUCCESS statuses, but its START prefix places it in the START stage for
	 * both lookup methods.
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
	APPLY_PRE_REGISTRATION_CASE_ASUBMIT("预登记案件申请提交"),
	APPLY_PRE_REGISTRATION_CASE_APPROVE_SUCCESS("预登记案件审批通过"),
	APPLY_PRE_REGISTRATION_CASE_APPROVE_FAIL("预登记案件审批驳回"),
	START_CASE_ACCEPTANCE_FS("非诉受理案件,案件在非诉中"),
	WAIT_FEISU_TRANSFER_TO_FEISU_FS("司法局转办给司法局"),
	REFUSE_TO_THE_PUBLIC_FS("非诉退回给公众的案件"),
	WAIT_REFUSE_TO_THE_COURE_FS("非诉退回给法院的案件"),
	WAIT_TRANSFER_TO_AN_INSTITUTION_HUAIAN("微解纷转办至淮安"),
	/**
	 * The only status under the TOFOURHEART stage; the next two map to SUCCESS and FAIL by their
	 * prefixes.
	 */
	TOFOURHEART_TRANSFER("推至四心合一"),
	SUCCESS_BJR_CASE("推至四心合一平台案件处理成功"),
	FAIL_CASE("四心合一平台处置失败，案件已由四心合一平台转至无讼淮安一码解纷平台处置");
	

	private String name;

	CaseStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	// 状态名第一个下划线前的前缀即对应的进度
	public static CaseProgressEnum getCaseProgressEnum(String name) {
		// Example: "WAIT_CASE_ACCEPTANCE" yields "WAIT" and so CaseProgressEnum.WAIT. A name
		// without an underscore makes indexOf return -1, so substring throws
		// StringIndexOutOfBoundsException. An unknown prefix makes valueOf throw
		// IllegalArgumentException, and a null name throws NullPointerException.
		String caseStatusEnumPre = name.substring(0, name.indexOf("_"));
		return CaseProgressEnum.valueOf(caseStatusEnumPre);
	}
	
	/**
	 * Works from the constant's name() rather than its label, so a null argument throws
	 * NullPointerException before any lookup.
	 */
	public static CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum) {
		String name = caseStatusEnum.name();
		return getCaseProgressEnum(name);
	}

	/**
	 * 
	 * Description:查询具体状态
	 */
	public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {
		List<CaseStatusEnum> result = new ArrayList<>();
		// EnumSet iterates in declaration order, so the result lists statuses in the order they
		// are declared above.
		EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
		for (CaseStatusEnum tmp : caseStatusEnumSet) {
			// Plain prefix test without the underscore. For the constants shown, it matches
			// exactly the statuses that getCaseProgressEnum maps to this stage. TRANSFER matches
			// none and yields an empty list, and a null stage throws NullPointerException.
			if (tmp.name().startsWith(caseProgressEnum.name())) {
				result.add(tmp);
			}
		}
		return result;
	}
}
