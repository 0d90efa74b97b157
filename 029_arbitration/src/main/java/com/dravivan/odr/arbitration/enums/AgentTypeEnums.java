/*
 * Lists six agent types, each pairing a string code from "1" to "6" with a Chinese display name.
 * Both values are fixed by the private constructor and read only through getters.
 */
package com.dravivan.odr.arbitration.enums;

public enum AgentTypeEnums {

    /**
     * 代理人类型（1：代理律师；2：法律援助律师；3：其他律师；4：其他人员；5：一般代理；6：特权代理）
     */
    LAWYER_AGENT("1", "代理律师"),

    LAWYER_ASSIST("2", "法律援助律师"),

    LAWYER_OTHER("3", "其他律师"),

    OTHER("4", "其他人员"),

    GENERAL_AGENT("5", "一般代理人"),

    PRIVILEGE_AGENT("6", "特权代理人");

    private String code;

    private String name;

    private AgentTypeEnums(String code, String name) {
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
