/*
 * Holds two labels used when inviting observers: one for the observer role and one for the
 * observer's name.
 */
package com.dravivan.odr.referee.enums;

/**
 * 邀请观摩相关枚举
 */
public enum InviteWachEnum
{
	ROOM_WATCHER("观摩人角色"),	WATCHER_NAME("观摩人");

	private String name;

	public String getName()
	{
		return name;
	}

	InviteWachEnum(String name)
	{
		this.name = name;
	}
}
