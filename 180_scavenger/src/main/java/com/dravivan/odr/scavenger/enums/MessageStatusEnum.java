/*
 * Two message states, each with a Chinese label returned by getName rather than by name().
 */
package com.dravivan.odr.scavenger.enums;

/**
 * 消息状态
 */
public enum MessageStatusEnum {
	SAVED("草稿"),
	SENT("已发送");

	private String name;

	private MessageStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
