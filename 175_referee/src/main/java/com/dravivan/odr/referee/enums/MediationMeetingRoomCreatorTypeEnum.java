/*
 * Tells where a mediation meeting room came from, created on the platform or from an internal
 * case, with a label for each.
 */
package com.dravivan.odr.referee.enums;

public enum MediationMeetingRoomCreatorTypeEnum
{
	SYS_PLATFORM("平台新建"),

	TDH_CASE("内网案件");
	private String name;

	public String getName()
	{
		return name;
	}

	MediationMeetingRoomCreatorTypeEnum(String name)
	{
		this.name = name;
	}
}
