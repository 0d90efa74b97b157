/*
 * Lists the states a meeting room can be in, each with a Chinese label returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum RoomStatusEnums {
	
	INIT("初始化"),
	
	AWAITING("待立案"),
	
	ALREADY("已立案"),
	
	RUNNING("进行中"),
	
	END("已经结束"),
	
	END_CANCEL("会议已取消"),
	
	START("已开始"),
	
	CLOSE("已关闭");
	
	private String name;
	
	private RoomStatusEnums(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
}
