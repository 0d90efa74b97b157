/*
 * Stages of a dispute consultation, each holding a Chinese label that getName returns instead of
 * the constant identifier.
 */
package com.dravivan.odr.consultancy.enums;

/**
 * 纠纷, 操作进度
 * 
 */
public enum DisputesProgressEnum {

	SUBMIT_APPLY("提交申请"),
	RUNNING("进行中"),
	END("咨询完成");
	
	
	private String name;
	
	private DisputesProgressEnum(String name) {
		this.name = name;
	}
	
	
	public String getName() {
		return name;
	}
	
}
