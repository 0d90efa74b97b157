/*
 * Tells private chat from group chat, each constant carrying a display label.
 */
package com.dravivan.odr.referee.enums;

public enum ChatTypeEnum
{

	PRIVATE_CHAT("私聊"),

	GROUP_CHAT("群聊");

	private String name;

	public String getName()
	{
		return name;
	}

	ChatTypeEnum(String name)
	{
		this.name = name;
	}
}
