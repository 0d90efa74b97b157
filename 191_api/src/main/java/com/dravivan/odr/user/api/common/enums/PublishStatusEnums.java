/*
 * Tracks publish state as unpublished, published or revoked, each with a label read through
 * desc().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 发布状态
 */
public enum PublishStatusEnums {

    UNPUBLISHED("未发布"),
    PUBLISHED("发布"),
    REVOKE("撤销");

    private String desc;

    public String desc() {
        return desc;
    }
    PublishStatusEnums(String desc) {
        this.desc = desc;
    }
}
