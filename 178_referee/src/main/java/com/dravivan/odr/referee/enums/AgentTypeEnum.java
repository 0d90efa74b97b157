/*
 * Enumerates agent types. Each constant holds a fixed Chinese label, which the constructor sets
 * once and getName returns.
 */
package com.dravivan.odr.referee.enums;

public enum AgentTypeEnum {

	/** 一般代理人 */
	GENERAL_AGENT("一般代理人"),
	/** 特权代理人 */
	PRIVILEGE_AGENT("特权代理人"),
	/** 律师 */
	AGENT_TYPE_1("律师"),
	/** 基层法律服务工作者 */
	AGENT_TYPE_2("基层法律服务工作者"),
	/** 当事人的近亲属 */
	AGENT_TYPE_3("当事人的近亲属"),
	/** 当事人的工作人员 */
	AGENT_TYPE_4("当事人的工作人员"),
	/** 当事人所在社区推荐公民 */
	AGENT_TYPE_5("当事人所在社区推荐公民"),
	/** 有关社会团体推荐的公民 */
	AGENT_TYPE_6("有关社会团体推荐的公民"),
	/** 监护人 */
	AGENT_TYPE_7("监护人");

	private String name;

	private AgentTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	public static void main(String[] args) {
		for(AgentTypeEnum agentTypeEnum : AgentTypeEnum.values()){
			String name = agentTypeEnum.getName();
			// Printing the constant uses its enum identifier, not its label, so the only match
			// prints AGENT_TYPE_1, the single constant that carries this label.
			if("律师".equals(name)){
				System.out.println(agentTypeEnum);
			}
		}
	}

}
