/*
 * Lists attachment kinds; the single constant carries a Chinese display label returned by getName.
 */
package com.dravivan.odr.user.api.common.enums;

public enum AttachmentTypeEnum {

    REAL_NAME("实名认证");
    private String name;

    AttachmentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
