/*
 * Status values for a visit-system application, each carrying only a Chinese display label and no
 * separate code.
 */
package com.dravivan.odr.referee.enums;

public enum VisitSystemApplicationStatusEnum {
	AUDIT("待审核"), CONFIRMED("已确认"), REFUSED("已拒绝"), COMPLETED("已完成"), CANCELED("已取消"), APPOINTED("已预约"), EXPIRED("已失效");
	private String name;

	private VisitSystemApplicationStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
