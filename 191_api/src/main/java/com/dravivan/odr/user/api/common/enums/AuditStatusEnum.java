/*
 * Two audit states, each holding a Chinese display label that getName returns; the label is
 * separate from the constant's name().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 审核状态
 */
public enum AuditStatusEnum {
    UNAUDIT("待审核"),
    PASS("审核通过");

    private final String name;

    AuditStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
