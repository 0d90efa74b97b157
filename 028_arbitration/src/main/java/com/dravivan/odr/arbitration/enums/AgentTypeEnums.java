/*
 * Lists the two agent kinds, each with a Chinese label, and maps label text back to a constant.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * description: 代理人类型枚举
 */
public enum AgentTypeEnums {

    GENERAL_AGENT("一般代理人"),

    PRIVILEGE_AGENT("特权代理人");

    private String name;

    AgentTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据名称批量转换成枚举
     *
     * @param name 名称
     * @return 对应枚举
     */
    public static AgentTypeEnums batchConvert(String name){
        // Null becomes the empty string, so the switch falls to default and returns null instead
        // of throwing.
        switch (name == null ? "" : name){
            case "一般代理人":
                return GENERAL_AGENT;
            case "特别授权代理人":
                return PRIVILEGE_AGENT;
            default:
                return null;
        }
    }

}
