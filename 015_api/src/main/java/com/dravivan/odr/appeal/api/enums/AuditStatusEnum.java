/*
 * Outcome of an audit: not yet audited, passed or failed, each with a Chinese label.
 */
package com.dravivan.odr.appeal.api.enums;

public enum AuditStatusEnum {
    UNAUDIT("未审核"), PASS("审核通过"), FAIL("审核不通过");

    private String desc;

    AuditStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
