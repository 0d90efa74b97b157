/*
 * Four reasons offered when asking for reallocation, each with a label returned by getName.
 */
package com.dravivan.odr.appeal.api.enums;

public enum ReallocateEnum {

    FEEL_MEAN("身体不适"),

    WORK_RECENTLY("近期工作多"),

    RELEVANT_EXPERIENCE("个人没有相关经验"),

    OTHER("其他");

    private String name;

    ReallocateEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
