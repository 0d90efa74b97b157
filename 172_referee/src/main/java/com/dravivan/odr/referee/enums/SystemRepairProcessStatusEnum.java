/*
 * Three processing states of a repair request, each with a Chinese label that getDesc returns.
 */
package com.dravivan.odr.referee.enums;

public enum SystemRepairProcessStatusEnum {

	SUBMITTED("已提交"), PROCESSING("处理中"), PROCESSED("已处理");

	private String desc;

	private SystemRepairProcessStatusEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
