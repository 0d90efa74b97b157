// Replaces the maker's shared framework library class StatusEnum.
package com.dravivan.framework.enums;

/** Row status: in use or (logically) deleted. */
public enum StatusEnum {
    USED(1),
    DELETE(0);

    private final int code;

    StatusEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
