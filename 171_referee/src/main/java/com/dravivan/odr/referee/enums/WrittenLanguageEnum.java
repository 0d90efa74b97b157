/*
 * Defines the two written languages, each paired with a fixed Chinese label.
 */
package com.dravivan.odr.referee.enums;

public enum WrittenLanguageEnum {

    /*
     *中文
     * */
    CHINESE("中文"),
    /*
     *英文
     * */
    ENGLISH("英文");


    private String name;

    WrittenLanguageEnum(String name) {
        this.name = name;
    }

    /**
     * Returns that label, unlike Enum.name().
     */
    public String getName() {
        return name;
    }
}
