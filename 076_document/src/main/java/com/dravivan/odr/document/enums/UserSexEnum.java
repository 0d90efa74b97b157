/*
 * Sex values with Chinese labels, looked up by constant name.
 */
package com.dravivan.odr.document.enums;

/**
 * <p>
 * 用户性别
 * </p>
 */
public enum UserSexEnum {

    MALE("男"),
    FEMALE("女"),
    ;

    private String name;

    UserSexEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
