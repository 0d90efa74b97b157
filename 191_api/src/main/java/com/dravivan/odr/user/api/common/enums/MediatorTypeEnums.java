/*
 * Lists four mediator grades, each holding a Chinese display title set by the private constructor
 * and returned by getNamename.
 */
package com.dravivan.odr.user.api.common.enums;

public enum MediatorTypeEnums {
	SENIOR_INTER_MEDIATOR("资深国际调解专家"),
	INTER_MEDIATOR("国际调解专家"),
	INTER_RECOGNIZED_MEDIATOR("国际认可专业调解员"),
	INTER_WORKPLACE_MEDIATOR("认可职场调解员");

	private String name;

	public String getNamename() {
		return this.name;
	}

	private MediatorTypeEnums(String name) {
		this.name = name;
	}
}
