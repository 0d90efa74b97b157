/*
 * Names news categories and gives each one a Chinese display label.
 */
package com.dravivan.odr.user.api.common.enums;

public enum NewsTypeEnums {
    media_report("最新资讯"),
    court_notice("法院公告"),
    XUE("学"),
    XI("习"),
    QIANG("强"),
    GUO("国"),
    ;
    /**
     * Despite its name, this field holds the display label, not an identifier.
     */
    private String code;

    public String code() {
        return code;
    }

    private NewsTypeEnums(String code) {
        this.code = code;
    }
}
