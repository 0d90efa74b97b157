/*
 * Lists the four states of a retract request, each with a Chinese display label returned by
 * getName.
 */
package com.dravivan.odr.referee.enums;

/**
 * 申请撤案状态
 */
public enum ApplyRetractEnum {

	WAIT_AUDIT("等待审核"),
	
	ADMIN_APPROVED("管理员审核通过"),
	
	REFUSED("管理员审核不通过"),
	
	USER_APPROVED("审核通过")
	;
	
	private String name;

	private ApplyRetractEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
