/*
 * Meeting kinds matching MeetingTypeEnum, plus offline survey and offline mediation; each constant
 * keeps a Chinese label returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum MeetingTypeNewEnum {

	/**
	 * 调查
	 */
	MEETING_SURVEY("调查"),
	/**
	 * 调解
	 */
	MEETING_MEDIATE("调解"),
	/**
	 * 线下调查
	 */
	MEETING_OFFLINE_SURVEY("线下调查"),
	/**
	 * 线下调解
	 */
	MEETING_OFFLINE_MEDIATE("线下调解"),
	/**
	 * 审查（司法确认）
	 */
	MEETING_JUDICIAL_CONFIRM("审查");

	private String name;

	private MeetingTypeNewEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
