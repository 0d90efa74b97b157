/*
 * Lists four intake channels, including the 12320 line, each with a Chinese label from getName().
 */
package com.dravivan.odr.mastiff.common.enums;

public enum HealthCommissionerEnum {
	
	ONE_TWO_THREE_TWO_ZERO("12320"),
	CONVENIENCE_TEL("便民电话"),
	TEL_AND_VISIT("来电来访"),
	ONLINE_PETITION("网上信访");
	
	private String name;
	
	public String getName() {
		return name;
	}

	HealthCommissionerEnum(String name) {
		this.name = name;
	}

}
