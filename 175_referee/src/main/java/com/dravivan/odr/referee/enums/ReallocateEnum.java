/*
 * Pairs each reason constant with a fixed Chinese display label, read through getName(); OTHER is
 * the open-ended choice among the five.
 */
package com.dravivan.odr.referee.enums;

public enum ReallocateEnum {
    FEEL_MEAN("身体不适"),
    WORK_RECENTLY("近期工作多"),
    RELEVANT_EXPERIENCE("个人没有相关经验"),
    DISPUTE_NOT_AGENCY("纠纷不适合本机构"),
    OTHER("其他");

    private String name;

    ReallocateEnum(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
