/*
 * Static helpers for the mediation room. They build a participant's display title from case user
 * type, order and agent flag, test whether a user type is one of four agent kinds, and fill
 * message templates by replacing the placeholders from CaseCirculationMessageConst.
 */
package com.dravivan.odr.mastiff.common.utils;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.CaseCirculationMessageConst;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

public class MediationRoomUtil {

	/**
	 * 根据被调解案件用户类型获取身份名称
	 *
	 */
	public static String getTitle(String caseUserType, String agentType, Integer userOrder) {
		// The type's name gets the order number appended, then 代理人 when agentType is non-empty;
		// order 2 with an agent type gives the name followed by 2代理人.
		CaseUserTypeEnum caseUserTypeEnum = CaseUserTypeEnum.getCaseUserType(caseUserType);
		String result = caseUserTypeEnum.getName() + (userOrder == null ? "" : userOrder.toString());
		if (StringUtils.isNotEmpty(agentType)) {
			result += "代理人";
		}
		return result;
	}

	/**
	 * 是否是代理人
	 *
	 * 
	 */
	public static Boolean isAgent(CaseUserTypeEnum caseUserType) {
		// Only the four agent types count, and any other value, including null, returns false.
		if (CaseUserTypeEnum.APPLICANT_AGENT.equals(caseUserType)
				|| CaseUserTypeEnum.RESPONDENT_AGENT.equals(caseUserType)
				|| CaseUserTypeEnum.GENERAL_AGENT.equals(caseUserType)
				|| CaseUserTypeEnum.PRIVILEGE_AGENT.equals(caseUserType)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 发送文书消息
	 *
	 */
	public static String sendDocumentMessage(String content, Boolean isMaster, String documentName) {
		// Replaces every #documentName# with documentName, and every #userType# with 调解员 when
		// isMaster is true or 当事人 otherwise; a null isMaster throws on unboxing.
		content = content.replace(CaseCirculationMessageConst.DOCUMENT_NAME, documentName)
				.replace(CaseCirculationMessageConst.USER_TYPE, isMaster ? CaseCirculationMessageConst.MEDIATOR
						: CaseCirculationMessageConst.LITIGANT);
		return content;
	}

	/**
	 * 签署文书消息
	 *
	 */
	public static String confirmDocumentMessage(String content, String documentName, String userName) {
		// Fills only #documentName# and #userName#, so other placeholders such as #caseNo# stay in
		// the text.
		return content.replace(CaseCirculationMessageConst.DOCUMENT_NAME, documentName)
				.replace(CaseCirculationMessageConst.USER_NAME, userName);
	}
}
