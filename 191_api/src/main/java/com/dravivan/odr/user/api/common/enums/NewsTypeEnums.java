/*
 * Classifies news items as the default media-report type or an announcement, each labelled through
 * getName().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 信息类别枚举
 */
public enum NewsTypeEnums {

    MEDIA_REPORT("默认类型"),
    ANNOUNCEMENT("公告");

    private String name;

    public String getName(){
        return name;
    }

    NewsTypeEnums(String name){
        this.name = name;
    }
}
