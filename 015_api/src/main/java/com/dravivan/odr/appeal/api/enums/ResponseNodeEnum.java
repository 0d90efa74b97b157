/*
 * Response states in two groups of three, organization-level then handler-level, each with a label
 * from getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

public enum ResponseNodeEnum {

	ORG_RESPONSE("机构响应中"),
	ORG_OVERDUE_RESPONSE("机构超期响应"),
	ORG_OVERDUE_UNRESPONSE("机构超期未响应"),

	/**
	 * 机构处置员
	 */
	USER_RESPONSE("处置员响应中"),
	USER_OVERDUE_RESPONSE("处置员超期响应"),
	USER_OVERDUE_UNRESPONSE("处置员超期未响应"),
	;

	private String desc;

	ResponseNodeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
