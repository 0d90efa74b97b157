/*
 * Holds the two sex values, each carrying a dictionary code, a display name and a second code with
 * a 09_ prefix (MALE pairs 00003-1 with 09_00003-1). Nothing here converts between the two codes.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * 数据字典-性别
 * <p>
 * 00003-1：男
 * 00003-2：女
 */
public enum SexEnums {
    MALE("00003-1", "男", "09_00003-1"),
    FEMALE("00003-2", "女", "09_00003-2");

    private String code;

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
        return this.oldTdhCode;
    }

}
