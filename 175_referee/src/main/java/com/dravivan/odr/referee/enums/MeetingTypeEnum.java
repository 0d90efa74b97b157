/*
 * Separates survey meetings from mediation meetings and looks up a type by its constant name.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;

/**
 * 会议类型
 * @Title: MeetingTypeEnum.java 
 * @Description: 会议类型
 */
public enum MeetingTypeEnum
{
	/**
	 * 调查
	 */
	MEETING_SURVEY("调查"),
	/**
	 * 调解
	 */
	MEETING_MEDIATE("调解");

	private String name;

	public String getName()
	{
		return name;
	}

	MeetingTypeEnum(String name)
	{
		this.name = name;
	}

	/**
	 * Uses an exact, case-sensitive name match. Unlike valueOf, it returns null instead of
	 * throwing for unknown or null input.
	 */
	public static MeetingTypeEnum getByName(String enumName) {

		return Arrays.stream(MeetingTypeEnum.values()).filter(switchEnum -> switchEnum.name().equals(enumName))
				.findFirst().orElse(null);

	}
}
