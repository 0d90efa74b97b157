/*
 * Enumerates the kinds of agent that can act for a party, each pairing a numeric string code with
 * a Chinese display label.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * @description: 代理人类型
 */
public enum AgentTypeEnums {

    /**
     * 代理律师
     */
    LAWYER_AGENT("1", "代理律师"),
    /**
     * 法律援助律师
     */
    LAWYER_ASSIST("2", "法律援助律师"),
    /**
     * 其他律师
     */
    LAWYER_OTHER("3", "其他律师"),
    /**
     * 其他人员
     */
    OTHER("4", "其他人员"),

    ;

    /**
     * Codes run from "1" to "4" in declaration order.
     */
    private String code;
    private String name;

    AgentTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
