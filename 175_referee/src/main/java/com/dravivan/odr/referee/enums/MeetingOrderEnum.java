package com.dravivan.odr.referee.enums;

/**
 * 会议订单枚举
 *
 * @Title: MeetingOrderEnum.java
 * @Description: 会议订单
 */

public enum MeetingOrderEnum
{
	// 会议订单 -- 线上调解
	MEETING_ONLINE_MEDIATE("线上调解"),

	MEETING_OFFLINE_MEDIATE("线下调解");

	/**
	 * Chinese label for the order kind, fixed at construction.
	 */
	private String name;

	public String getName()
	{
		return name;
	}

	MeetingOrderEnum(String name)
	{
		this.name = name;
	}
}
