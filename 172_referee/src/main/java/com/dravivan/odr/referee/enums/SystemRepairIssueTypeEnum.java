/*
 * Categories a system repair issue can have, each paired with a Chinese description that getDesc
 * returns; there is no lookup back from description.
 */
package com.dravivan.odr.referee.enums;

public enum SystemRepairIssueTypeEnum {

	OPERATION_ISSUE("操作问题"), SYSTEM_ISSUE("系统BUG"), NEW_REQUIREMENT_ISSUE("新增需求"), BUSINESS_DATA_ISSUE(
			"数据相关"), OTHER_ISSUE("其他");

	private String desc;

	private SystemRepairIssueTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
