/*
 * Five question natures, each constant carrying a label that getName returns, distinct from
 * Enum.name().
 */
package com.dravivan.odr.appeal.api.enums;

public enum QuestionPropertiesEnum {


    OPINION_ADVISE("意见建议"),

    APPEAL("申诉"),

    SEEK_SOLUTION("求决"),

    EXPOSE_CHARGE("揭发控告"),

    OTHER("其他");

    private String name;

    QuestionPropertiesEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
