/*
 * Defines three administrative grade levels with codes 1 to 3, each with the transfer directions
 * (SAME, UP, UNDER) that it allows. getEnumByCode maps a stored code back to its level.
 */
package com.dravivan.odr.user.api.common.enums;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public enum GradeLevelEnum {
	CITY("市级", 1, Lists.newArrayList("SAME", "UNDER")), TOWNSHIP("乡镇级", 2, Lists.newArrayList("SAME", "UP", "UNDER")), VILLAGE("村级", 3, Lists.newArrayList("SAME", "UP"));
	
	private String name;
	private Integer code;
	private ArrayList<String> transferAuthority;
	
	GradeLevelEnum(String name, Integer code, ArrayList<String> transferAuthority) {
		this.name = name;
		this.code = code;
		this.transferAuthority = transferAuthority;
	}
	
	/**
	 * Unmatched or null codes fall back to CITY. For example, 2 returns TOWNSHIP and 4 returns
	 * CITY.
	 */
	public static GradeLevelEnum getEnumByCode(Integer gradeLevel) {
		GradeLevelEnum result = CITY;
		
		for (GradeLevelEnum g : GradeLevelEnum.values()) {
			if (g.getCode().equals(gradeLevel)) {
				result = g;
			}
		}
		return result;
	}
	
	public String getName() {
		return name;
	}
	
	public Integer getCode() {
		return code;
	}
	
	public ArrayList<String> getTransferAuthority() {
		return transferAuthority;
	}
}
