package com.dravivan.odr.referee.enums;

public enum AgentTypeEnum {

	/**
	 * 一般代理人
	 */
	GENERAL_AGENT("一般代理人"),

	/**
	 * 特权代理人
	 */
	PRIVILEGE_AGENT("特权代理人");

	private String name;

	/**
	 * 
	 * <p>
	 * 构造函数
	 * </p>
	 * 
	 * @param name
	 */
	private AgentTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * 
	 * <p>
	 * 根据枚举名获取代理人类型
	 * </p>
	 * 
	 * @param type
	 * @return
	 */
	public static AgentTypeEnum getAgentTypeEnumByType(String type) {
		// 根据枚举名匹配
		for (AgentTypeEnum agentTypeEnum : AgentTypeEnum.values()) {
			// Matches the constant name such as "GENERAL_AGENT", not the display name.
			if (agentTypeEnum.name().equals(type)) {
				return agentTypeEnum;
			}
		}

		// Null comes back for an unknown type and for a null type, since equals(null) is false.
		return null;
	}

}
