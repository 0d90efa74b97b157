/*
 * Pairs each agent category with a unique numeric string code, "1" to "4", and a display label,
 * both read only through getters.
 */
package com.dravivan.odr.referee.enums;

public enum  AgentTypeEnums {

    LAWYER_AGENT("1", "代理律师"),
    LAWYER_ASSIST("2","法律援助律师"),
    LAWYER_OTHER("3", "其他律师"),
    OTHER("4", "其他人员");

    private String code;
    private String name;

    AgentTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }
}
