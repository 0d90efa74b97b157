package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Case statuses. The text before the first underscore of each constant name selects the
 * CaseProgressEnum stage. A new constant must therefore begin with an existing stage name; for
 * example, START_VIDEO_MEDIATION_END belongs to START. The statuses synced to the
 * non-litigation platform, TO_BE_ASSIGNED to REVOKE_REGIST, are mapped by the stage lookup
 * instead.
 */
public enum CaseStatusEnum {
	
	//13.不受理案件
	REFUSE_ACCEPTANCE("不受理"),
	
	// 1.案件申请提交
	// 1.1案件申请提交，等待分配到调解机构
	APPLY_SUBMIT("案件申请提交"),

	// 2.案件移交到调解机构 status
	// 2.1已分配给调解机构
	WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),
	// 2.2等待案件转移
	WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"),

	// 2-3案件被受理，等待承办人选择确认调解时间,可以选择不受理案件
	WAIT_ASSIGNED_TO_MEDIATOR("已分配给调解员"),
	
	WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),

	// 3.调解员查看案件资料(选择调解员查看纠纷点击进来处于这种状态)
	// 3.1调解员查看案件资料
	WAIT_MEDIATOR_CHECK_CASE_DATA("调解员查看案件资料"),
	
	// 3.2案件受理
	WAIT_CASE_ACCEPTANCE("案件受理"),
	
	//4.送达地址确认书
	// 4.1案件等待发送送达地址确认书
	WAIT_MEDIATION_DOC_ADDRESS_BOOK("送达地址确认书"),
	//视频调解流程
	// 4-8已经预约调解时间
	START_ORDER_MEDIATION_TIME("已预约调解时间"),
	// 4-9已经预约视频调查开始
	START_ORDER_VIDEO_RESEARCH("已经预约视频调查"),
	// 4-10 调解员邀请观摩人
	START_INVITE_VIDEO_RESEARCH("调解员邀请观摩人"),
	// 4-11视频调解开始或者调查开始
	START_VIDEO_MEDIATION_START("视频调解或调查开始"),
	// 4-12视频调解结束或者调查结束
	START_VIDEO_MEDIATION_END("视频调解或调查结束"),

	//线下会议调解流程
	// 4-13预约线下会议时间
	START_ORDER_UNDER_LINE_MEETING_TIME("预约线下会议时间"),
	// 4-14调解员发送多份权利义务事项告知书
	START_DOCUMENT_MEDIATOR_BATCH_SEND("调解员发送多份文书"),
	// 4-15当事人确认多份权利义务事项告知书
	START_DOCUMENT_CLIENT_BATCH_CONFIRM("当事人同意多份文书"),
	// 4-16辅助调解员确认多份权利义务事项告知书
	START_DOCUMENT_ASSISTANT_BATCH_CONFIRM("协助调解员同意多份文书"),
	START_MEDIATION_PROTOCOL_MEDIATOR_SEND("调解员发送调解协议书"),
	START_MEDIATION_PROTOCOL_ONE_REFUSE("一方拒绝了调解协议"),
	START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"),
	START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"),
	START_MEDIATION_PROTOCOL_CONFIRM_SUCCESS("调解协议确认成功"),
	START_MEDIATION_PROTOCOL_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解协议"),
	START_MEDIATION_PROTOCOL_ASSISTANT_ONE_CONFIRM("协助调解员确认了调解协议"),

	//11.无争议事实-文书确认中
	START_UNDISPUTED_FACTS_MEDIATOR_SEND("调解员发送了无争议事实"),
	START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"),
	START_UNDISPUTED_FACTS_REFUSE("拒绝了无争议事实"),
	START_UNDISPUTED_FACTS_CONFIRM_SUCCESS("无争议事实确认成功"),
	START_UNDISPUTED_FACTS_CONFIRM_FAIL("无争议事实确认失败"),
	START_UNDISPUTED_FACTS_ASSISTANT_CONFIRM("协助调解员确认了无争议事实"),
	START_UNDISPUTED_FACTS_ASSISTANT_REFUSE("协助调解员拒绝了无争议事实"),
	
	//12.调解方案
	//12.1发送无异议调解方案
	START_NO_OBJECTION_MEDIATION_SCHEME_SEND("发送了无异议调解方案"),
			
	//12.2确认了承诺书
	START_PROMISE_ONE_CONFIRM("一方确认承诺书"),
	//12.3拒绝了承诺书
	START_PROMISE_ONE_REFUSE("一方拒绝承诺书"),
	//12.4同意了调解方案
	START_MEDIATION_SCHEME_ONE_CONFIRM("一方同意了调解方案"),
	//12.5拒绝了调解方案
	START_MEDIATION_SCHEME_ONE_REFUSE("一方拒绝了调解方案并且提出了异议书"),
	//无异议调解方案确认成功
	START_MEDIATION_SCHEME_CONFIRM_SUCCESS("无异议调解方案确认成功"),
	//无异议调解方案确认失败
	START_MEDIATION_SCHEME_CONFIRM_FAIL("无异议调解方案确认失败"),
	//13.5承诺书协助调解员确认了
	START_PROMISE_ASSISTANT_ONE_CONFIRM("协助调解员确认承诺书"),
	//13.6承诺书协助调解员拒绝了
	START_PROMISE_ASSISTANT_ONE_REFUSE("协助调解员拒绝承诺书"),
	//13.7协助调解员同意了调解方案
	START_MEDIATION_SCHEME_ASSISTANT_ONE_CONFIRM("协助调解员同意了调解方案"),
	//13.8拒绝了调解方案
	START_MEDIATION_SCHEME_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解方案并且提出了异议书"),
	//13.9调解员发送了调查笔录
	START_MEDIATOR_SEND_RESEARCH_RECORD("调解员发送调查笔录"),
	//13.10当事人拒绝了调解笔录
	START_MEDIATION_RECORD_REFUSE("当事人拒绝了调解（调查）笔录"),
	//13.11当事人同意了调解（调查）笔录
	START_MEDIATION_RECORD_AGREE("当事人同意了调解（调查）笔录"),
	//13.12协助调解员拒绝了调解（调查）笔录
	START_MEDIATION_RECORD_ASSISTANT_REFUSE("协助调解员拒绝了调解（调查）笔录"),
	//13.13协助调解员同意了调解（调查）笔录
	START_MEDIATION_RECORD_ASSISTANT_AGREE("协助调解员同意了调解（调查）笔录"),
	
	//13.14申请书流程
	START_MEDIATION_APPLY_BOOK_SEND("调解员发送调解申请书"),
	START_MEDIATION_APPLY_BOOK_REFUSE("拒绝了调解申请书"),
	START_MEDIATION_APPLY_BOOK_CONFIRM("确认了调解申请书"),
	START_MEDIATION_APPLY_BOOK_ASSISTANT_REFUSE("协助调解员拒绝了调解申请书"),
	START_MEDIATION_APPLY_BOOK_ASSISTANT_CONFIRM("协助调解员确认了调解申请书"),
	
	START_CUSTOM_INSTRUMENTS_SEND("调解员发送自定义文书"),
	START_CUSTOM_INSTRUMENTS_ONE_CONFIRM("一方确认了自定义文书"),
	START_CUSTOM_INSTRUMENTS_CONFIRM_SUCCESS("自定义文书确认成功"),
	START_CUSTOM_INSTRUMENTS_ONE_REFUSE("一方拒绝了自定义文书"),
	START_CUSTOM_INSTRUMENTS_CONFIRM_FAIL("自定义文书确认失败"),
	START_CUSTOM_INSTRUMENTS_REFUSE("当事人拒绝了自定义文书"),
	// 5.等待撤回调解案件
	// 5.1等待撤回调解
	RETRACT_CANCEL_CASE("撤回调解案件"),
	RETRACT_CANCEL_CASE_MEDIATOR("调解员撤回调解案件"),
	//6.调解失败
	FAIL_MEDIATION("调解失败"),
	FAIL_EXCEED_MEDIATION_TERM("超过调解期限"),
	FAIL_SUIT_APPLY("已申请诉讼"), 

	// 7.调解完成
	SUCCESS_MEDIATION("调解成功"), 

	SUCCESS_APPLY_MEDIATION_APPLY_SEND("调解员发送了申请出具调解书"),
	SUCCESS_APPLY_MEDIATION_APPLY_CONFIRM("确认了申请出具调解书"),
	SUCCESS_APPLY_MEDIATION_REFUSE_APPLY("拒绝了申请出具调解书"),
	// 7.1申请出具调解书成功
	SUCCESS_APPLY_MEDIATION_APPLY_SUCCESS("申请出具调解书确认成功"),
	SUCCESS_APPLY_MEDIATION_APPLY_FAIL("申请出具调解书确认失败"), 
	// 7.2已申请出具调解书
	SUCCESS_APPLY_MEDIATION_APPLY("已申请出具调解书"), 
	// 7.3申请出具调解书审核通过
	SUCCESS_APPLY_MEDIATION_SUCCESS("申请出具调解书通过"), 

	SUCCESS_JUDICIAL_CONFIRM_APPLY_SEND("调解员发送了申请司法确认申请书"),
	SUCCESS_JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了申请司法确认申请书"),
	SUCCESS_JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了申请司法确认申请书"),
	// 7.4申请司法确认，申请成功
	SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS("申请司法确认申请确认成功"), 
	// 7.5申请司法确认，申请失败
	SUCCESS_JUDICIAL_CONFIRM_APPLY_FAIL("申请司法确认申请确认失败"), 
	// 7.6已申请司法确认
	SUCCESS_JUDICIAL_CONFIRM_APPLY("已申请司法确认"), 

	// 7.7已申请撤回诉讼
	SUCCESS_WITHDRAW_APPLY("已申请撤回诉讼"), 
	// 7.8已向审判中心发起调解申请书申请
	SUCCESS_MEDIATION_APPLY_TO_COURT("已向审判中心发起调解申请书申请"),
	// 7.9向审判中心发起调解申请书申请通过
	SUCCESS_MEDIATION_APPLY_TO_COURT_SUCCESS("向审判中心发起调解申请书申请通过"), 
	// 7.10申请司法确认，申请通过
	SUCCESS_JUDICIAL_CONFIRM_SUCCESS("申请司法确认通过"), 
	// 7.11申请撤回诉讼，申请通过
	SUCCESS_WITHDRAW_SUCCESS("申请撤回诉讼成功"),
	// 7.12申请撤回诉讼，申请失败
	SUCCESS_WITHDRAW_FAIL("申请撤回诉讼失败"), 
	// 法院反馈调解结果
	SUCCESS_TDH_MEDIATION_RESULT_FEEDBACK("审批中心调解结果反馈"),

	START_MEDIATION_LOOK_CASE("调解员查看纠纷详情"),
	START_MEDIATION_DEFERRED("调解员延长调解期限"),
	
	//调解期限倒计时预警
	START_MEDIATION_UPCOMING_DUE_NOTICE("调解期限倒计时通知"),
	
	START_INVITE_MEDIATOR_HELP("邀请协助调解员"),
	START_CANCEL_MEDIATOR_HELP("取消邀请协助调解员"),
	START_INVITE_MEDIATOR_HELP_AGAIN("重新邀请协助调解员"),
	START_INVITE_MEDIATOR_HELP_TEMPORARY("邀请临时调解员"),
	
	/*******************************************
	 * 行业平台
	 * 
	 ******************************************/
	WAIT_TRANSFER_TO_INDUSTRY_MEDIATION("转办给行业调解平台"),
	START_CASE_ACCEPTANCE_IM("行业调解平台受理案件,案件在行业调解平台中"),
	REFUSE_TO_THE_ORG_IM("行业调解平台退回到机构"),
	APPLY_JUDICIAL_CONFIRM_IM("行业调解平台申请司法确认"),
	APPLY_MEDIATION_BOOK_IM("行业调解平台申请调解书"),
	APPLY_SUIT_IM("行业调解平台申请诉讼"),
	/*******************************************
	 * 法院
	 * 
	 ******************************************/
	//非诉退回给法院的案件
	WAIT_REFUSE_TO_THE_COURE_FS("非诉退回给法院的案件"),
	//非诉退回给公众的案件
	REFUSE_TO_THE_PUBLIC_FS("非诉退回给公众的案件"),
	//非诉退回法院移交给调解员
	WAIT_REFUSE_TO_FS("退回非诉案件"),
	//法院转办给司法局
	WAIT_TRANSFER_TO_FEISU_FS("法院转办给司法局"),
	//司法局转办给司法局
	WAIT_FEISU_TRANSFER_TO_FEISU_FS("司法局转办给司法局"),
	//司法厅转办给法院
	WAIT_TRANSFER_TO_AN_INSTITUTION_FS("司法厅转办给法院"),
	//法院退回给法院
	WAIT_ORG_REFUSE_TO_ORG("法院退回给法院"),
	//公众转司法厅
	APPLY_ALLOCATED_TO_AGENCIES_FS("公众转司法厅"),
	//非诉案件录入
	START_CASE_ACCEPTANCE_FS("非诉受理案件,案件在非诉中"),
	
	// ODR案件状态-待分派
	TO_BE_ASSIGNED("ODR案件同步至非诉-待分派"),
	// ODR案件状态-办理中
	IN_PROGRESS("ODR案件同步至非诉-办理中"),
	// ODR案件状态-办理成功
	MEDIATE_SUCCESS("ODR案件同步至非诉办理成功"),
	// ODR案件状态-办理失败
	MEDIATE_FAIL("ODR案件同步至非诉办理失败"),
	// ODR案件状态-当事人撤回
	PARTY_RECALL("ODR案件同步至非诉当事人撤回"),
	// ODR案件状态-调解员撤回
	REVOKE_REGIST("ODR案件同步状态至非诉-调解员撤回"),

	//淮安法院
	//法院转办给淮安
	WAIT_TRANSFER_TO_HUAIAN_HA("法院转办给淮安"),
	//公众转淮安
	APPLY_ALLOCATED_TO_AGENCIES_HA("公众转淮安"),
	// 调解员通过内网材料编码
	ADD_INNER_MATERIAL("调解员通过内网材料编码"),
	
		//自定义的数据
	RETRACT_ACCORD("当事人和解"),
	RETRACT_OTHER("其它"),
	
	/**
	 * The stage lookup reads RESOLVINF, TURN, SUCCESS and FAIL from these four names, so each
	 * prefix must be a CaseProgressEnum constant for the lookup to succeed.
	 */
	RESOLVINF_STEP("提级"),
	TURN_MEDTIATON("转调解"),
	SUCCESS_RESOLVINF("化解成功"),
	FAIL_RESOLVINF("化解失败"),
	;

	/**
	 * This is the Chinese label returned by getName. It is separate from name(), which is what the
	 * stage lookup parses.
	 */
	private String name;

	private CaseStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Takes the text before the first "_" and resolves it with valueOf; for example,
	 * "FAIL_SUIT_APPLY" gives "FAIL". The synced statuses give WAIT, START, SUCCESS or FAIL, and
	 * RETRACT. A name without "_" makes substring(0, -1) throw
	 * StringIndexOutOfBoundsException. A prefix that is not a CaseProgressEnum constant makes
	 * valueOf throw IllegalArgumentException. Null throws NullPointerException.
	 */
	public static CaseProgressEnum getCaseProgressEnum(String name) {
		String caseStatusEnumPre = name.substring(0, name.indexOf("_"));
		// ODR案件同步至非诉的状态: 待分派为等待, 办理中为正在调解, 办理成功或失败按其结果, 撤回为撤回调解
		if ("TO".equals(caseStatusEnumPre)) {
			caseStatusEnumPre = "WAIT";
		} else if ("IN".equals(caseStatusEnumPre)) {
			caseStatusEnumPre = "START";
		} else if ("MEDIATE".equals(caseStatusEnumPre)) {
			caseStatusEnumPre = name.substring(name.indexOf("_") + 1);
		} else if ("PARTY".equals(caseStatusEnumPre) || "REVOKE".equals(caseStatusEnumPre)) {
			caseStatusEnumPre = "RETRACT";
		}
		return CaseProgressEnum.valueOf(caseStatusEnumPre);
	}

	/**
	 * Goes by the constant name, not the Chinese label, so renaming a constant can move it to
	 * another stage or make the lookup throw.
	 */
	public static CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum) {
		String name = caseStatusEnum.name();
		return getCaseProgressEnum(name);
	}

	/**
	 * Collects every status whose name starts with the stage name. They come in declaration order
	 * because EnumSet iterates by ordinal, so moving constants reorders the result. Returns an
	 * empty list when nothing matches, and throws NullPointerException for a null stage.
	 */
	public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {
		List<CaseStatusEnum> result = new ArrayList<>();
		EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
		for (CaseStatusEnum tmp : caseStatusEnumSet) {
			// This is a plain prefix test without the underscore. It agrees with
			// getCaseProgressEnum only while no stage name is the start of a longer first segment;
			// a stage "FAIL" would also pick up a "FAILED_" constant.
			if (tmp.name().startsWith(caseProgressEnum.name())) {
				result.add(tmp);
			}
		}
		return result;
	}
}
