/*
 * Tracks a mediation room's lifecycle, not started, in progress and closed, each with a display
 * label.
 */
package com.dravivan.odr.referee.enums;

public enum MediationMeetingRoomStatusEnum
{
	NOT_START("未开始"),

	START("进行中"),

	CLOSE("已关闭");

	private String name;

	public String getName()
	{
		return name;
	}

	MediationMeetingRoomStatusEnum(String name)
	{
		this.name = name;
	}
}
