/*
 * Data states mapped to integer codes: in use 0, deleted 1, draft 2.
 */
package com.dravivan.odr.document.common.enums;

/**
 * 数据状态
 */
public enum StatusEnum {

    /**
     * 使用中
     */
    USED(0),

    /**
     * 已删除
     */
    DELETE(1),

    /**
     * 草稿
     */
    DRAFT(2);

    private final Integer code;

    StatusEnum(Integer code) {
        this.code = code;
    }

    /**
     * Returns a boxed Integer. Compare it with equals, since == on Integer compares references.
     */
    public Integer getCode() {
        return code;
    }
}
