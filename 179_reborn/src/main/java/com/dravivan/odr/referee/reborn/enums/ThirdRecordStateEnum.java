/*
 * Maps each third-party call record state to a fixed label, which getName returns.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum ThirdRecordStateEnum {
	
	SUCCESS("调用成功"),
	FAIL("调用失败"),
	CALLBACK("回调完成");
	
	private final String name;
	
	private ThirdRecordStateEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
