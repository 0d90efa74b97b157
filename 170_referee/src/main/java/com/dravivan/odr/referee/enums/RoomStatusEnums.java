/*
 * Meeting room states for initialised, running and ended, each with a Chinese label.
 */
package com.dravivan.odr.referee.enums;

/**
 * 会议室状态
 * 
 *
 */
public enum RoomStatusEnums {
	INIT("初始化"), RUNNING("进行中"), END("已经结束");

	private String name;

	private RoomStatusEnums(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
