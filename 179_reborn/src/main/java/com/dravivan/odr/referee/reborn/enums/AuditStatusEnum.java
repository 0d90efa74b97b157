/*
 * Two audit outcomes, pass and failed, each holding a fixed display label read through getName.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum AuditStatusEnum {
	ORG_PASS("机构管理员结案通过"),
	ORG_FAILED("机构管理员结案不通过");


	private final String name;


	private AuditStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
