/*
 * Agent kinds for a party: entrusted agent or statutory/appointed agent, each with a display
 * label.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum AgentUserTypeEnum {

	CLIENT_AGENT("委托代理人"), LEGAL_AGENT("法定/指定代理人");
	
	private final String name;

	private AgentUserTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
