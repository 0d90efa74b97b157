/*
 * Three list statuses, each carrying a Chinese display label read through getName.
 */
package com.dravivan.odr.arbitration.common.enums;

public enum SuitListStatusEnum{

    RUNNING("进行中"),
    SUCCESS("已完成"),
    FAILED("已结束");
	
	private String name;

	public String getName() {
		return name;
	}

	SuitListStatusEnum(String name) {
		this.name = name;
	}
}
