/*
 * Respondent states with Chinese labels; setName replaces the label on the one shared constant
 * instance.
 */
package com.dravivan.odr.arbitration.common.enums;

public enum RespondentStateEnums {
	A("当事人在法定期限内对上述行政文书未申请行政复议或提起行政诉讼，也未履行行政文书"),
	OTHER("其他");
	
	private String name;

	RespondentStateEnums(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
