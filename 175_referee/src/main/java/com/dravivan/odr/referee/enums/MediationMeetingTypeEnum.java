/*
 * Lists the kinds of meeting or room a mediation session can use, including a materials room
 * variant, each with a display label.
 */
package com.dravivan.odr.referee.enums;

public enum MediationMeetingTypeEnum
{
	/**
	 * 调解室
	 */
	MEDIATION_ROOM("调解室"),
	/**
	 * 调解会议
	 */
	MEDIATION_MEETING("调解会议"),
	/**
	 * 司法会议
	 */
	JUDICIAL_MEETING("司法会议"),
	/**
	 * 诉讼会议
	 */
	SUIT_MEETING("诉讼会议"),
	/**
	 * 材料调解室
	 */
	MEDIATION_ROOM_ATT("材料调解室");

	private String name;

	public String getName()
	{
		return name;
	}

	MediationMeetingTypeEnum(String name)
	{
		this.name = name;
	}
}
