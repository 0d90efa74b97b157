/*
 * Static helpers that strip or collapse the dispute word "纠纷" in dispute-type and dispute-list
 * text, returning "" for blank input.
 */
package com.dravivan.odr.document.common.utils;

import org.apache.dubbo.common.utils.StringUtils;

public class CommonUtil {

	/**
	 * 要替换的字符
	 **/
	private static String replaceStr = "纠纷";
	
	/**
	 * 替换纠纷类型字符里的‘纠纷’字符
	 * @param disputeType
	 * @return String
	 */
	public static String replaceDisputeType(String disputeType) {
		// Null or whitespace-only input gives "", and every occurrence is removed, e.g. "合同纠纷"
		// becomes "合同".
		disputeType = StringUtils.isBlank(disputeType) ? "" :disputeType.replace(replaceStr, "");
		return disputeType;
	}
	
	
	/**
	 * 替换纠纷列表字符里连续的 “纠纷纠纷”字符
	 * @param targetStr
	 * @return String
	 */
	public static String replaceDisputesText(String targetStr) {
		// Each match is collapsed in a single pass, so "纠纷纠纷纠纷" becomes "纠纷纠纷".
		String repContext = StringUtils.isBlank(targetStr) ? "" : targetStr.replaceAll(replaceStr+replaceStr, replaceStr);
		return repContext;
	}



}
