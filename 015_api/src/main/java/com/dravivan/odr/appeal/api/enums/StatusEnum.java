/*
 * Record lifecycle states with Integer codes 0 to 3: draft, in use, recycle bin and deleted.
 * getCode returns the number and getDesc the label.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 数据状态
 */
public enum StatusEnum {
    DRAFT(0, "草稿"),
    USED(1, "使用中"),
    TRASH(2, "回收站"),
    DELETE(3, "已删除");

    private final Integer code;

    private final String desc;


    StatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
