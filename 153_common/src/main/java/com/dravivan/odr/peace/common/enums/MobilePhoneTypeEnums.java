/*
 * Tags a phone number as default or other, each with a Chinese label.
 */
package com.dravivan.odr.peace.common.enums;

public enum MobilePhoneTypeEnums {

	DEFAULT("默认手机号码"),
	OTHER("其他手机号码");
	
	private String desc;
	
	public String desc() {
		return desc;
	}
	
	MobilePhoneTypeEnums(String desc) {
		
		this.desc = desc;
	}
	   
}
