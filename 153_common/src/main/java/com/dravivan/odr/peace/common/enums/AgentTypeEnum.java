/*
 * Lists agent categories, each carrying a Chinese label returned by getName.
 */
package com.dravivan.odr.peace.common.enums;

public enum AgentTypeEnum {

	GENERAL_AGENT("一般代理人"),
	PRIVILEGE_AGENT("特权代理人"),

	/**
	 * The numbered types classify agents by their relation to the litigant.
	 */
	AGENT_TYPE_1("律师"),

	AGENT_TYPE_2("基层法律服务工作者"),

	AGENT_TYPE_3("当事人的近亲属"),

	AGENT_TYPE_4("当事人的工作人员"),

	AGENT_TYPE_5("当事人所在社区推荐公民"),

	AGENT_TYPE_6("有关社会团体推荐的公民"),

	AGENT_TYPE_7("监护人"),
    ;

	private String name;

	AgentTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
