/*
 * Distinguishes a mediation room from a mediation meeting, each with a Chinese display label.
 */
package com.dravivan.odr.referee.enums;

public enum MediationMeetingTypeEnum {

	MEDIATION_ROOM("调解室"), MEDIATION_MEETING("调解会议");

	private String name;

	private MediationMeetingTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
