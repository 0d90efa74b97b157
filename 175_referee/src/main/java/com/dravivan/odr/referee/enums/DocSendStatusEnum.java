/*
 * Marks whether a document has been sent or not, each state with a display label.
 */
package com.dravivan.odr.referee.enums;

public enum DocSendStatusEnum
{

	SEND_YES("已发送"),

	SEND_NO("未发送");

	private String name;

	public String getName()
	{
		return name;
	}

	DocSendStatusEnum(String name)
	{
		this.name = name;
	}
}
