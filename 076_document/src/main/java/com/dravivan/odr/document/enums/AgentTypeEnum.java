/*
 * Agent kinds, each carrying a Chinese display label that getName returns.
 */
package com.dravivan.odr.document.enums;

/**
 * <p>
 * 代理人类型
 * </p>
 */
public enum AgentTypeEnum {

    GENERAL_AGENT("一般代理人"),
    PRIVILEGE_AGENT("特权代理人"),
    ;

    private String name;

    AgentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
