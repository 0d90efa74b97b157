/*
 * Lists the detailed statuses of a case, each with a Chinese display label, and ties them to the
 * coarse stages of CaseProgressEnum. The tie is purely by naming: the part of a constant's name
 * before its first underscore must equal a CaseProgressEnum constant name. getCaseProgressEnum
 * goes up from one status to its stage by cutting off that part, while queryCaseStatusEnumLst goes
 * down, collecting every status whose name starts with a stage name. Renaming a constant therefore
 * moves it between stages, and a new constant needs a prefix that CaseProgressEnum defines.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Every constant here starts with REFUSE, APPLY, WAIT, START, RETRACT, FAIL, SUCCESS, TERMINATE or
 * WITHDRAW, so no status maps to CaseProgressEnum.TRANSFER. WAIT_TRANSFER_TO_MEDIATION_AGENCY
 * belongs to WAIT, and START_SUCCESS_APPROVAL and START_CASE_UNCLOSED belong to START, not
 * SUCCESS. Declaration order is the order that queryCaseStatusEnumLst returns.
 */
public enum CaseStatusEnum {

	/**
	 * 不予受理
	 */
	REFUSE_ACCEPTANCE("不予受理"),
	
	/**
	 * 案件申请提交
	 */
	APPLY_SUBMIT("案件申请提交"),
	
	/**
	 * 已分配给调解机构
	 */
	WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),

	/**
	 * 待转移调解机构
	 */
	WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"),
	
	/**
	 * 已分配给调解员
	 */
	WAIT_ASSIGNED_TO_MEDIATOR("已分配给调解员"),
	
	/**
	 * 重新分配给调解员
	 */
	WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),
	
	/**
	 * 调解员查看案件资料
	 */
	WAIT_MEDIATOR_CHECK_CASE_DATA("调解员查看案件资料"),
	
	/**
	 * 案件受理
	 */
	WAIT_CASE_ACCEPTANCE("案件受理"),
	
	/**
	 * 送达地址确认书
	 */
	WAIT_MEDIATION_DOC_ADDRESS_BOOK("送达地址确认书"),
	
	/**
	 * 调解员预约调解时间
	 */
	START_ORDER_MEDIATION_TIME("已预约调解时间"),
	
	/**
	 * 已经预约视频调查
	 */
	START_ORDER_VIDEO_RESEARCH("已经预约视频调查"),
	
	/**
	 * 调解员邀请观摩人
	 */
	START_INVITE_VIDEO_RESEARCH("调解员邀请观摩人"),
	
	/**
	 * 开始
	 */
	START_VIDEO_MEDIATION_START("视频调解或调查开始"),
	
	/**
	 * 结束
	 */
	START_VIDEO_MEDIATION_END("视频调解或调查结束"),
	
	/**
	 * 预约线下会议时间
	 */
	START_ORDER_UNDER_LINE_MEETING_TIME("预约线下会议时间"),
	
	/**
	 * 调解员发送多份文书
	 */
	START_DOCUMENT_MEDIATOR_BATCH_SEND("调解员发送多份文书"),
	
	/**
	 * 当事人同意多份文书
	 */
	START_DOCUMENT_CLIENT_BATCH_CONFIRM("当事人同意多份文书"),
	
	/**
	 * 协助调解员同意多份文书
	 */
	START_DOCUMENT_ASSISTANT_BATCH_CONFIRM("协助调解员同意多份文书"),
	
	/**
	 * 调解员发送调解协议书
	 */
	START_MEDIATION_PROTOCOL_MEDIATOR_SEND("调解员发送调解协议书"),
	
	/**
	 * 一方拒绝了调解协议
	 */
	START_MEDIATION_PROTOCOL_ONE_REFUSE("一方拒绝了调解协议"),
	
	/**
	 * 一方确认了调解协议
	 */
	START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"),
	
	/**
	 * 调解协议确认失败
	 */
	START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"),
	
	/**
	 * 调解协议确认成功
	 */
	START_MEDIATION_PROTOCOL_CONFIRM_SUCCESS("调解协议确认成功"),
	
	/**
	 * 协助调解员拒绝了调解协议
	 */
	START_MEDIATION_PROTOCOL_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解协议"),
	
	/**
	 * 协助调解员确认了调解协议
	 */
	START_MEDIATION_PROTOCOL_ASSISTANT_ONE_CONFIRM("协助调解员确认了调解协议"),
	
	/**
	 * 调解员发送了无争议事实
	 */
	START_UNDISPUTED_FACTS_MEDIATOR_SEND("调解员发送了无争议事实"),
	
	/**
	 * 确认了无争议事实
	 */
	START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"),
	
	/**
	 * 拒绝了无争议事实
	 */
	START_UNDISPUTED_FACTS_REFUSE("拒绝了无争议事实"),
	
	/**
	 * 无争议事实确认成功
	 */
	START_UNDISPUTED_FACTS_CONFIRM_SUCCESS("无争议事实确认成功"),
	
	/**
	 * 无争议事实确认失败
	 */
	START_UNDISPUTED_FACTS_CONFIRM_FAIL("无争议事实确认失败"),
	
	/**
	 * 协助调解员确认了无争议事实
	 */
	START_UNDISPUTED_FACTS_ASSISTANT_CONFIRM("协助调解员确认了无争议事实"),
	
	/**
	 * 协助调解员拒绝了无争议事实
	 */
	START_UNDISPUTED_FACTS_ASSISTANT_REFUSE("协助调解员拒绝了无争议事实"),
	
	/**
	 * 调解员发送无异议调解方案
	 */
	START_NO_OBJECTION_MEDIATION_SCHEME_SEND("发送了无异议调解方案"),
	
	/**
	 * 确认承诺书
	 */
	START_PROMISE_ONE_CONFIRM("一方确认承诺书"),
	
	/**
	 * 拒绝承诺书
	 */
	START_PROMISE_ONE_REFUSE("一方拒绝承诺书"),
	
	/**
	 * 一方同意了调解方案
	 */
	START_MEDIATION_SCHEME_ONE_CONFIRM("一方同意了调解方案"),
	
	/**
	 * 一方拒绝了调解方案
	 */
	START_MEDIATION_SCHEME_ONE_REFUSE("一方拒绝了调解方案并且提出了异议书"),
	
	/**
	 * 无异议调解方案确认成功
	 */
	START_MEDIATION_SCHEME_CONFIRM_SUCCESS("无异议调解方案确认成功"),
	
	/**
	 * 无异议调解方案确认失败
	 */
	START_MEDIATION_SCHEME_CONFIRM_FAIL("无异议调解方案确认失败"),
	
	/**
	 * 协助调解员确认了承诺书
	 */
	START_PROMISE_ASSISTANT_ONE_CONFIRM("协助调解员确认承诺书"),
	
	/**
	 * 协助调解员拒绝了承诺书
	 */
	START_PROMISE_ASSISTANT_ONE_REFUSE("协助调解员拒绝承诺书"),
	
	/**
	 * 协助调解员确认了调解方案
	 */
	START_MEDIATION_SCHEME_ASSISTANT_ONE_CONFIRM("协助调解员同意了调解方案"),
	
	/**
	 * 协助调解员拒绝了调解方案
	 */
	START_MEDIATION_SCHEME_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解方案并且提出了异议书"),
	
	/**
	 * 调解员发送调查笔录
	 */
	START_MEDIATOR_SEND_RESEARCH_RECORD("调解员发送调查笔录"),
	
	/**
	 * 当事人拒绝了调解（调查）笔录
	 */
	START_MEDIATION_RECORD_REFUSE("当事人拒绝了调解（调查）笔录"),
	
	/**
	 * 当事人同意了调解（调查）笔录
	 */
	START_MEDIATION_RECORD_AGREE("当事人同意了调解（调查）笔录"),
	
	/**
	 * 协助调解员拒绝了调解（调查）笔录
	 */
	START_MEDIATION_RECORD_ASSISTANT_REFUSE("协助调解员拒绝了调解（调查）笔录"),
	
	/**
	 * 协助调解员同意了调解（调查）笔录
	 */
	START_MEDIATION_RECORD_ASSISTANT_AGREE("协助调解员同意了调解（调查）笔录"),
	
	/**
	 * 调解员发送调解申请书
	 */
	START_MEDIATION_APPLY_BOOK_SEND("调解员发送调解申请书"),
	
	/**
	 * 拒绝了调解申请书
	 */
	START_MEDIATION_APPLY_BOOK_REFUSE("拒绝了调解申请书"),
	
	/**
	 * 确认了调解申请书
	 */
	START_MEDIATION_APPLY_BOOK_CONFIRM("确认了调解申请书"),
	
	/**
	 * 协助调解员拒绝了调解申请书
	 */
	START_MEDIATION_APPLY_BOOK_ASSISTANT_REFUSE("协助调解员拒绝了调解申请书"),
	
	/**
	 * 协助调解员确认了调解申请书
	 */
	START_MEDIATION_APPLY_BOOK_ASSISTANT_CONFIRM("协助调解员确认了调解申请书"),
	
	/**
	 * 设置败诉风险
	 */
	START_SET_LOSE_WARN("设置败诉风险"),
	
	/**
	 * 设置问题反馈
	 */
	START_SET_ISSUE_FEEDBACK("设置问题反馈"),
	
	/**
	 * 撤回调解案件
	 */
	RETRACT_CANCEL_CASE("撤回调解案件"),
	
	/**
	 * 调解员撤回调解案件
	 */
	RETRACT_CANCEL_CASE_MEDIATOR("调解员撤回调解案件"),
	
	/**
	 * 调解失败
	 */
	FAIL_MEDIATION("调解失败"),
	
	/**
	 * 超过调解期限
	 */
	FAIL_EXCEED_MEDIATION_TERM("超过调解期限"),
	
	/**
	 * 已申请诉讼
	 */
	FAIL_SUIT_APPLY("已申请诉讼"),
	
	/**
	 * 调解成功
	 */
	SUCCESS_MEDIATION("调解成功"),
	
	/**
	 * 案件处理完毕
	 */
	SUCCESS_CASE_DEAL("案件处理完毕"),
	
	/**
	 * 案件未结案
	 */
	START_CASE_UNCLOSED("案件未结案"),
	
	/**
	 * 调解员发送申请司法确认申请书
	 */
	SUCCESS_JUDICIAL_CONFIRM_APPLY_SEND("调解员发送了申请司法确认申请书"),
	
	/**
	 * 确认申请司法确认申请书确认
	 */
	SUCCESS_JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了申请司法确认申请书"),
	
	/**
	 * 拒绝申请司法确认申请书确认
	 */
	SUCCESS_JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了申请司法确认申请书"),
	
	/**
	 * 申请司法确认申请确认成功
	 */
	SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS("申请司法确认申请确认成功"),
	
	/**
	 * 申请司法确认申请确认失败
	 */
	SUCCESS_JUDICIAL_CONFIRM_APPLY_FAIL("申请司法确认申请确认失败"),
	
	/**
	 * 已申请司法确认
	 */
	SUCCESS_JUDICIAL_CONFIRM_APPLY("已申请司法确认"),
	
	/**
	 * 司法确认待确认
	 */
	SUCCESS_JUDICIAL_CONFIRM_APPLY_INIT("司法确认待确认"),
	
	/**
	 * 司法确认驳回申请
	 */
	SUCCESS_JUDICIAL_CONFIRM_APPLY_CALLBACK("司法确认驳回申请"),
	
	/**
	 * 司法确认确认有效
	 */
	SUCCESS_JUDICIAL_CONFIRM_APPLY_VALID("司法确认确认有效"),
	
	/**
	 * 调解员查看纠纷详情
	 */
	START_MEDIATION_LOOK_CASE("调解员查看纠纷详情"),
	
	/**
	 * 调解员延长调解期限
	 */
	START_MEDIATION_DEFERRED("调解员延长调解期限"),
	
	/**
	 * 调解期限倒计时通知
	 */
	START_MEDIATION_UPCOMING_DUE_NOTICE("调解期限倒计时通知"),
	
	/**
	 *邀请协助调解员
	 */
	START_INVITE_MEDIATOR_HELP("邀请协助调解员"),
	
	/**
	 * 取消邀请协助调解员
	 */
	START_CANCEL_MEDIATOR_HELP("取消邀请协助调解员"),
	
	/**
	 * 重新邀请协助调解员
	 */
	START_INVITE_MEDIATOR_HELP_AGAIN("重新邀请协助调解员"),
	
	/**
	 *邀请临时调解员
	 */
	START_INVITE_MEDIATOR_HELP_TEMPORARY("邀请临时调解员"),
	
	/**
	 * 调解成功提交审批
	 */
	START_SUCCESS_APPROVAL("调解成功提交审批"),
	
	/**
	 * 调解失败提交审批
	 */
	START_FAIL_APPROVAL("调解失败提交审批"),
	
	/**
	 * 调解成功案件审批驳回
	 */
	START_SUCCESS_CASE_APPROVAL_REJECT("调解成功案件审批驳回"),
	
	/**
	 * 调解失败案件审批驳回
	 */
	START_FAIL_CASE_APPROVAL_REJECT("调解失败案件审批驳回"),
	
	/**
	 * 预登记案件申请提交
	 */
	APPLY_PRE_REGISTRATION_CASE_ASUBMIT("预登记案件申请提交"),
	
	/**
	 * 预登记案件审批通过
	 */
	APPLY_PRE_REGISTRATION_CASE_APPROVE_SUCCESS("预登记案件审批通过"),
	
	/**
	 * 预登记案件审批驳回
	 */
	APPLY_PRE_REGISTRATION_CASE_APPROVE_FAIL("预登记案件审批驳回"),
	
	/**
	 * 调解终止提交审批
	 */
	START_TERMINATE_APPROVAL("调解终止提交审批"),
	
	/**
	 * 调解终止案件审批驳回
	 */
	START_TERMINATE_CASE_APPROVAL_REJECT("调解终止案件审批驳回"),
	
	/**
	 * 调解终止
	 */
	TERMINATE_MEDIATION("调解终止"),
	
	/**
	 * 撤回争议
	 */
	WITHDRAW_MEDIATION("撤回争议");
	
    /**
     * Display label only; the stage mapping below reads name(), the constant identifier, and never
     * reads this field.
     */
    private String name;
    
    CaseStatusEnum(String name){
    	this.name = name;
    }

	public String getName() {
		return name;
	}
	
	/**
	 * 将CaseStatusEnum转换成CaseProgressEnum
	 * 
	 * @param name
	 * @return
	 */
	public static  CaseProgressEnum getCaseProgressEnum(String name) {

		// 获取对象
		String caseStatusEnumPre = name.substring(0,name.indexOf("_"));

		// Everything before the first underscore is taken as the stage name, so
		// START_VIDEO_MEDIATION_END gives START and REFUSE_ACCEPTANCE gives REFUSE. A string
		// without an underscore makes indexOf return -1, and substring then throws
		// StringIndexOutOfBoundsException. A null string throws NullPointerException. A prefix
		// that does not exactly match a CaseProgressEnum constant makes valueOf throw
		// IllegalArgumentException, and that match is case-sensitive.
		return CaseProgressEnum.valueOf(caseStatusEnumPre);
	}
	
	/**
	 * 关系枚举转换
	 * 
	 * @param caseStatusEnum
	 * @return
	 */
	public static  CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum) {
		
		// Uses the constant identifier rather than getName(), because the Chinese label has no
		// underscore-separated stage prefix; a null argument throws NullPointerException here.
		String name = caseStatusEnum.name();
		
		return getCaseProgressEnum(name);
	}
	
	/**
	 * 根据枚举类型，获取枚举列表
	 * 
	 * @param caseProgressEnum 枚举对象
	 * @return
	 */
	public static  List<com.dravivan.odr.referee.enums.CaseStatusEnum> queryCaseStatusEnumLst(
			CaseProgressEnum caseProgressEnum)
	{
		// A fresh ArrayList is built per call, so callers may modify it. A stage with no matching
		// status, such as TRANSFER, yields an empty list rather than null.
		List<com.dravivan.odr.referee.enums.CaseStatusEnum> result = new ArrayList<>();
		// 获取全部枚举对象
		EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
		// 遍历将需要的筛选出来
		for (com.dravivan.odr.referee.enums.CaseStatusEnum tmp : caseStatusEnumSet) {
			// EnumSet iterates in declaration order, so the results keep that order. For example,
			// WITHDRAW yields only WITHDRAW_MEDIATION, and FAIL yields FAIL_MEDIATION,
			// FAIL_EXCEED_MEDIATION_TERM and FAIL_SUIT_APPLY. The test is a plain startsWith
			// without the underscore, so the groups stay separate only while no first name part
			// begins with another stage's full name. A null caseProgressEnum throws
			// NullPointerException here.
			if (tmp.name().startsWith(caseProgressEnum.name()))
				result.add(tmp);
		}
		// With the current constants, each status appears only in the list for the stage that
		// getCaseProgressEnum gives it, so the two methods group the statuses the same way.
		return result;
	}
}
