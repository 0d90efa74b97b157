/*
 * Third-party case types, each pairing a numeric code string with a Chinese label; Lombok
 * generates getCode and getName.
 */
package com.dravivan.odr.arbitration.common.enums;

import lombok.Getter;

public enum HzThirdCaseTypeEnums {
	
	HZ_THIRD_CIVIL("6", "民事一审"),
	
	HZ_THIRD_ADMINISTRATIVE("86", "行政一审"),
	
	HZ_THIRD_JUDICIAL("67", "调解协议司法确认案件"),
	
	HZ_THIRD_CRIMINAL("1", "刑事案由");

	@Getter
	private String code;
	
	@Getter
	private String name;
	
	HzThirdCaseTypeEnums(String code, String name) {
		this.code = code;
		this.name = name;
	}
}
