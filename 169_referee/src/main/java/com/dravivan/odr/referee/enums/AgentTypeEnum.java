/*
 * Defines two agent types, each with a Chinese display name, and converts display text back to a
 * constant or lists every constant as a code/name pair.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.arbitration.dto.EnumCodeNameDTO;

import java.util.ArrayList;
import java.util.List;

public enum AgentTypeEnum {
	/** 一般代理人*/
	GENERAL_AGENT("一般代理人"),
	/** 特权代理人*/
	PRIVILEGE_AGENT("特权代理人");
	
	/**名称*/
	private String name;
	
	AgentTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * 根据名称获取枚举,无法识别时返回null
	 */
	public static AgentTypeEnum batchConvert(String code) {
		// Null becomes an empty string because a switch on a null String throws; the empty string
		// then falls to default and yields null.
		switch (code==null?"":code) {
			case "一般代理人":
				return AgentTypeEnum.GENERAL_AGENT;
			case "特权代理人":
			// This second spelling also resolves to PRIVILEGE_AGENT.
			case "特别授权代理人":
				return AgentTypeEnum.PRIVILEGE_AGENT;
			default:
				return null;
		}
	}
	
	/**
	 * 返回所有枚举的代码与名称
	 */
	public static List<EnumCodeNameDTO> getAllCodeName() {
		List<EnumCodeNameDTO> enumCodeNameDTOS = new ArrayList<>();
		for (AgentTypeEnum value : AgentTypeEnum.values()) {
			EnumCodeNameDTO enumCodeNameDTO = new EnumCodeNameDTO();
			enumCodeNameDTO.setCode(value.name());
			enumCodeNameDTO.setName(value.getName());
			enumCodeNameDTOS.add(enumCodeNameDTO);
		}
		return enumCodeNameDTOS;
	}
	
}
