/*
 * Lists three look-back windows, the past 24 hours, week and month, each with a display label.
 */
package com.dravivan.odr.referee.enums;

public enum MonitorCaseTypeEnum {
	
	PAST_TWENTY_FOUR_HOURS("过去24个小时"),
	PAST_A_WEEK("过去一周"),
	PAST_ONE_MONTH("过去一个月");
	private String name;
	
	public String getName()
	{
		return name;
	}
	
	
	MonitorCaseTypeEnum(String name)
	{
		this.name = name;
	}
}
