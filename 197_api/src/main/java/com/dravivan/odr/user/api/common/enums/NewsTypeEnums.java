/*
 * Two news categories; the code field holds the Chinese category title, which code() returns.
 */
package com.dravivan.odr.user.api.common.enums;

public enum  NewsTypeEnums {

    /**
     * 最新资讯
     */
    media_report("最新资讯"),

    /**
     * 法院公告
     */
    court_notice("法院公告"),
    ;

    private String code;

    public String code() {
        return code;
    }

    NewsTypeEnums(String code) {
        this.code = code;
    }
}
