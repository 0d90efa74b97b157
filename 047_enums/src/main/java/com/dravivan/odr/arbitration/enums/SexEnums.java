/*
 * Enumerates sexes, each with a numeric string code, a Chinese label and a second code kept in
 * oldTdhCode.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * @description: 性别
 */
public enum SexEnums {
    /**
     * 男
     */
    MALE("2", "男", "09_00003-1"),
    /**
     * 女
     */
    FEMALE("3", "女", "09_00003-2"),
    /**
     * 其他
     */
    OTHER("4", "其他", "09_00003-3"),

    ;


    private String code;
    private String name;
    /**
     * This is kept apart from code: codes start at "2", while these values end in "-1" to "-3".
     */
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
