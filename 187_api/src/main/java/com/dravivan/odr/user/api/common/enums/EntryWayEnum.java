/*
 * Labels the entry way, recommendation or appointment, with a display name from getName.
 */
package com.dravivan.odr.user.api.common.enums;

/**
* 入库方式，RECOMMEND 推选,APPOINTMENT 聘任
* 
*/
public enum EntryWayEnum {
	RECOMMEND("推选"), APPOINTMENT("聘任");

	private String name;

	private EntryWayEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
