/*
 * Two constants, civil and administration, each bound to a fixed label exposed by getName.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 
 * @Description:案件性质
 * @ClassName: CaseNatureEnum
 *
 */
public enum CaseNatureEnum {
	CIVIL("民事"),
	ADMINISTRATION("行政");

	private final String name;


	private CaseNatureEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
