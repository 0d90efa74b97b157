/*
 * Each sex carries a code, a Chinese name and an oldTdhCode value.
 */
package com.dravivan.odr.arbitration.enums;

import lombok.Getter;

@Getter
public enum SexEnums {

    MALE("2", "男","09_00003-1"),
    FEMALE("3", "女","09_00003-2");

    private String code;
    private String name;
    private String oldTdhCode;

    SexEnums(String code, String name, String oldTdhCode) {
        this.code = code;
        this.name = name;
        this.oldTdhCode = oldTdhCode;
    }

    /**
     * Scans the constants in order and compares names exactly; it returns null when nothing
     * matches, including for a null argument, because equals(null) is false.
     */
    public static SexEnums getObjByName(String name) {
        for (SexEnums model : SexEnums.values()) {
            if (model.getName().equals(name)) {
                return model;
            }
        }
        return null;
    }

}
