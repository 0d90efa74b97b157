/*
 * Lists the flow statuses of mediation and arbitration cases and links them to CaseProgressEnum
 * stages purely through constant names. getCaseProgressEnum reads a status's stage from the
 * leading segments of its name. queryCaseStatusEnumLst and getCaseStatusEnumLstByHead go the other
 * way, from a stage or prefix to the matching statuses. Renaming or adding a constant therefore
 * changes which stage it belongs to, and the Chinese labels play no part in the mapping.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * 
 * 调解、仲裁案件流转状态值
 *
 */

public enum ArbitrationCaseStatusEnum {
	START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"),
	WAIT_MEDIATOR_ACCEPT("待接受"),
	ACCEPT("已受理"),
	START_SEND_SETTLEMENT_AGREEMENT("当事人发送和解协议书"),
	/**
	 * Shares its label with REFUSE_EXAMINE_END, so a getName value does not identify a single
	 * constant.
	 */
	REFUSE_ACCEPTANCE_END("已关闭"),
	REFUSE_EXAMINE_END("已关闭"),
	WAIT_CHANGE_MEDIATOR("审核更换申请"),
	RETRACT_CANCEL_CASE_APPLICANT("申请撤案"),
	WAIT_TO_ARBITRATION("等待仲裁"),
	ARBITRATION_WAIT_ASSIGNED_TO_ARBITRATOR("已分配仲裁员"),
	START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"),
	START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"),
	ARBITRATION_APPLY_SUBMIT("仲裁邀请"),
	// 申请人同意
	ARBITRATION_APPLY_APPLICATION_AGREE_FOR_ARBITRATION("申请人同意仲裁"),
	ARBITRATION_APPLY_RESPONDENT_AGREE_FOR_ARBITRATION("被申请人同意仲裁"),
	ARBITRATION_APPLY_APPLICATION_SUBMIT_APPLICATION_FOR_ARBITRATION("申请人提交仲裁申请书"),
	ARBITRATION_APPLY_RESPONDENT_SUBMIT_ARBITRATION_DEFENSE("被申请人提交仲裁答辩书"),
	ARBITRATION_APPLY_CONFIRM_APPLICATION_FOR_ARBITRATION("仲裁申请书确认"),
	ARBITRATION_APPLY_REFUSE_APPLICATION_FOR_ARBITRATION("仲裁申请书不通过"),
	ARBITRATION_APPLY_CONFIRM_ARBITRATION_DEFENSE("仲裁答辩书确认"),
	ARBITRATION_APPLY_REFUSE_ARBITRATION_DEFENSE("仲裁答辩书不通过"),
	ARBITRATION_WAIT_APPLICANT_PAY_ARBITRATION_FEE("申请人缴纳仲裁费"),
	ARBITRATION_WAIT_RESPONDENT_PAY_ARBITRATION_FEE("被申请人缴纳仲裁费"),
	ARBITRATION_WAIT_WAIT_ASSIGN_TO_ARBITRATOR("等待分配仲裁员"),
	WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),
	ARBITRATION_WAIT_CHANGE_ARBITRATOR("申请更换仲裁员"),
	ARBITRATION_WAIT_REASSIGNMENT_OF_ARBITRATOR("重新分配仲裁员"),
	ARBITRATION_START_ARBITRATOR_CHECK_CASE_DATA("仲裁员查看案件"),
	ARBITRATION_START_APPLICATION_FOR_TRANSLATION("申请人申请翻译"),
	ARBITRATION_START_APPLICANT_PAY_REGISTRATION_TRANSLATION_FEE("申请人缴纳翻译费用"),
	ARBITRATION_START_RESPONDENT_FOR_TRANSLATION("被申请人申请翻译"),
	ARBITRATION_START_RESPONDENT_PAY_REGISTRATION_TRANSLATION_FEE("被申请人缴纳翻译费用"),
	ARBITRATION_START_ARBITRATOR_SEND_AWARD("仲裁员发送裁决书"),
	ARBITRATION_START_APPLICATION_FOR_CORRECTION_OF_AWARD("当事人申请更正裁决书"),
	ARBITRATION_START_ARBITRATOR_UPLOAD_AWARD("仲裁员上传裁决书"),
	ARBITRATION_END_OVERT_TIME_APPLICANT("超期未申请"),
	ARBITRATION_END_OVERT_TIME_DEFENSE("超时未答辩"),
	ARBITRATION_END_OVERT_TIME_LINGANT("name超期未缴费 "),
	ARBITRATION_END_END("仲裁结束"),
	ARBITRATION_END_RETRACT("申请人撤回 仲裁结束"),
	END_SUSPEND_MEDIATION("结束或暂停调解");

	private String name;

	private ArbitrationCaseStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * 根据案件状态返回进度节点
	 * @param: @param caseStatusEnum
	 * @param: @return
	 * @return: CaseProgressEnum
	 */
	public static CaseProgressEnum getCaseProgressEnum(ArbitrationCaseStatusEnum caseStatusEnum) {
		
		// Uses the constant name, not the label, so the result depends only on how the constant is
		// named.
		String name = caseStatusEnum.name();
		if(name.indexOf("_") != -1) {
			// Cuts the name at its second underscore, keeping the first two segments; for
			// ARBITRATION_WAIT_CHANGE_ARBITRATOR the second underscore is at index 16, giving
			// ARBITRATION_WAIT. Every current constant has either no underscore or at least two; a
			// name with exactly one would give an end index of -1, which substring rejects.
			String caseStatusEnumPre = name.substring(0,name.indexOf("_", name.indexOf("_")+1));
			// valueOf throws IllegalArgumentException when CaseProgressEnum has no constant with
			// that two-segment name.
			return CaseProgressEnum.valueOf(caseStatusEnumPre);
		}else {
			// Names without an underscore, here only ACCEPT, map to the stage of the same name.
			return CaseProgressEnum.valueOf(name);
		}
	}
	
	/**
	 * 查询案件流转状态值List
	 * @param: @param caseProgressEnum
	 * @param: @return
	 * @return: List<ArbitrationCaseStatusEnum>
	 */
	public static List<ArbitrationCaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum){
		
		List<ArbitrationCaseStatusEnum> result = new ArrayList<>();
		// EnumSet iterates in declaration order, so the result lists the statuses in the order
		// they are declared.
		EnumSet<ArbitrationCaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(ArbitrationCaseStatusEnum.class);
		for(ArbitrationCaseStatusEnum tmp : caseStatusEnumSet) {
			// Plain prefix match with no underscore boundary; for ARBITRATION_END it returns the
			// five ARBITRATION_END_ constants.
			if(tmp.name().startsWith(caseProgressEnum.name())) {
				result.add(tmp);
			}
		}
		return result;
	}
	/**
	 * 检查案件是否仲裁结束
	 * @param: @param caseStatus
	 * @param: @return
	 * @return: Boolean
	 */
	public static Boolean checkArbitrationEnd(String caseStatus) {
		// Compares the whole string with the stage name, so it is true only for ARBITRATION_END
		// itself, not for status names such as ARBITRATION_END_END; caseStatus must not be null.
		return caseStatus.equals(CaseProgressEnum.ARBITRATION_END.name());
	}
	
	/**
	 * 根据流转状态的头查询列表
	 * @param: @param statusHead
	 * @param: @return
	 * @return: List<String>
	 */
	public static List<String> getCaseStatusEnumLstByHead(String statusHead){
		// Same prefix scan as queryCaseStatusEnumLst, but takes a raw string and returns constant
		// names, in declaration order.
		List<String> result = new ArrayList<>();
		EnumSet<ArbitrationCaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(ArbitrationCaseStatusEnum.class);
		for(ArbitrationCaseStatusEnum tmp : caseStatusEnumSet) {
			// An empty head matches every constant, since every string starts with the empty
			// string.
			if(tmp.name().startsWith(statusHead)) {
				result.add(tmp.name());
			}
		}
		return result;
	}
	
}
