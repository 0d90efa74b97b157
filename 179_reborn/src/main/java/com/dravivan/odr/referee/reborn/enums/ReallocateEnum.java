/*
 * Lists reasons offered for reassignment, such as feeling unwell, heavy workload or no relevant
 * experience, each with a Chinese label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 改派功能
 *
 */
public enum ReallocateEnum {

    FEEL_MEAN("身体不适"),

    WORK_RECENTLY("近期工作多"),

    RELEVANT_EXPERIENCE("个人没有相关经验"),

    DISPUTE_NOT_AGENCY("纠纷不适合本机构"),

    OTHER("其他");

    private final String name;

    ReallocateEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
