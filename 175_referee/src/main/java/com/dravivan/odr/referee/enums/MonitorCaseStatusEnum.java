/*
 * Lists the case states and totals used in case monitoring, such as awaiting acceptance, in
 * mediation, closed and expired, each with a display label.
 */
package com.dravivan.odr.referee.enums;

public enum MonitorCaseStatusEnum {
	APPLY("等待受理"),
	WAIT("等待调解"),
	START("正在调解"),
	EXPIRE_TIME("再过N天过期"),
	FAIL_SUCCESS("已结案"),
	TOTAL_NUM("收案案件总数"),
	CASE_EXPIRED("已过期");
	
	
	private String name;

	public String getName() {
		return name;
	}

	MonitorCaseStatusEnum(String name) {
		this.name = name;
	}
}
