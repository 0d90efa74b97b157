/*
 * Meeting kinds (survey, mediation and judicial-confirmation review), each with a Chinese label
 * returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum MeetingTypeEnum {
	/**
	 * 调查
	 */
	MEETING_SURVEY("调查"),
	/**
	 * 调解
	 */
	MEETING_MEDIATE("调解"),
	/**
	 * 审查（司法确认）
	 */
	MEETING_JUDICIAL_CONFIRM("审查");

	private String name;

	public String getName() {
		return name;
	}

	private MeetingTypeEnum(String name) {
		this.name = name;
	}
}
