/*
 * Two agent types, each holding a display label, with a method that turns label text back into a
 * constant.
 */
package com.dravivan.odr.referee.enums;

/**
 *代理人类型
 *
 */
public enum AgentTypeEnum {

    GENERAL_AGENT("一般代理人"),
    PRIVILEGE_AGENT("特权代理人");

    private String name;

    AgentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    
    public static AgentTypeEnum batchConvert(String code){
        // Null becomes the empty string because switching on a null String throws; empty or
        // unknown text falls to the default and returns null. PRIVILEGE_AGENT is chosen by the
        // text 特别授权代理人, so its own label 特权代理人 does not convert back.
        String convertCode=code==null?"":code;
        AgentTypeEnum typeEnum=null;
        switch (convertCode){
            case "一般代理人":
            	typeEnum=AgentTypeEnum.GENERAL_AGENT;
                break;
            case "特别授权代理人":
            	typeEnum=AgentTypeEnum.PRIVILEGE_AGENT;
                break;
            default:
                typeEnum=null;
        }
        return typeEnum;
    }
}
