/*
 * Lists publish states, each constant holding a fixed Chinese display label.
 */
package com.dravivan.odr.scavenger.enums;

/**
 * 法律讲堂视频发布状态
 *
 */
public enum LawVideoPublishStatusEnum {
	SAVED("草稿"),
	WAIT_APPROVE("待审核"),
	PUBLISHED("已发布"),
	APPROVE_NO_PASS("审核不通过");

	private String name;

	private LawVideoPublishStatusEnum(String name) {
		this.name = name;
	}

	/**
	 * Returns the label, not the constant name that name() returns.
	 */
	public String getName() {
		return name;
	}

}
