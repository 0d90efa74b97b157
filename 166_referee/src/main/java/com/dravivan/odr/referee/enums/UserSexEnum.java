/*
 * Represents the two sexes, each holding a display name, a form of address and a third code.
 */
package com.dravivan.odr.referee.enums;

public enum UserSexEnum {
    MALE("男", "先生", "15_GB0001-1"),
    FEMALE("女", "女士", "15_GB0001-2");

    private String name;
    private String key;
    private String tdhCode;

    UserSexEnum(String name, String key, String tdhCode) {
        this.name = name;
        this.key = key;
        this.tdhCode = tdhCode;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getTdhCode() {
        return tdhCode;
    }

    /**
     * Changes the code on the shared constant, so every later getTdhCode call for that sex returns
     * the new value.
     */
    public void setTdhCode(String tdhCode) {
        this.tdhCode = tdhCode;
    }
}
