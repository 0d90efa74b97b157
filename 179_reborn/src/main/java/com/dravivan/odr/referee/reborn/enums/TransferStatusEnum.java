/*
 * Two transfer statuses, INIT and MEDIATOR_END, each with a label read by getName.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 流转状态
 *
 */
public enum TransferStatusEnum {
	
	INIT("提交"),
	
	MEDIATOR_END("村上报到镇");
	
	private final String name;
	
	TransferStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
