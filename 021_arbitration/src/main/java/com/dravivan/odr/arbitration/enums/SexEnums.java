/*
 * Maps each sex to a code ("2" male, "3" female), a Chinese display name and an oldTdhCode; the
 * enum offers read-only getters and no lookup from any of these codes back to a constant.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * 性别
 */
public enum SexEnums {

    /**
     * 男
     */
    MALE("2", "男", "09_00003-1"),

    /**
     * 女
     */
    FEMALE("3", "女", "09_00003-2");

    private String code;

    /**
     * 名称
     */
    private String name;


    private String oldTdhCode;

    SexEnums(String code, String name, String oldTdhCode) {
        this.code = code;
        this.name = name;
        this.oldTdhCode = oldTdhCode;
    }


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getOldTdhCode() {
        return oldTdhCode;
    }
}
