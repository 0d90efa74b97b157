package com.dravivan.odr.referee.enums;

/**
 * 会议新类型
 *
 * @Title: MeetingTypeNewEnum.java 
 * @Description: 会议新类型
 */
public enum MeetingTypeNewEnum
{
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
	MEETING_OFFLINE_MEDIATE("线下调解");

	/**
	 * Adds offline variants to the two types of MeetingTypeEnum, with the same labels for those
	 * two.
	 */
	private String name;

	public String getName()
	{
		return name;
	}

	MeetingTypeNewEnum(String name)
	{
		this.name = name;
	}
}
