/*
 * Fixed set of case origins, each carrying a Chinese display label returned by getName.
 */
package com.dravivan.odr.arbitration.common.enums;

public enum CaseOriginEnum {

	SELF_REGISTRANTION("自登记"),
	CASE_SYN("案件同步");

	private String name;

	public String getName() {
		return name;
	}

	CaseOriginEnum(String name) {
		this.name = name;
	}

}
