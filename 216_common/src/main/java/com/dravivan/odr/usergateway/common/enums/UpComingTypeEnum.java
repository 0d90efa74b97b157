/*
 * Six kinds of home-page item, each with a fixed label returned by getName(); values() yields them
 * in the declared order.
 */
package com.dravivan.odr.usergateway.common.enums;

/**
 * @Description: 首页待办事项枚举类
 */
public enum UpComingTypeEnum {

    WAIT_BOOK("待确认文书"), VOICE_MEDIA("已预约语音调解"), MEETING_MEDIA("已预约视频调解"),
    NEW_MEDIA("新收到调解"), WAIT_MEDIA("新收待受理、分配"), REMARK("备注");

    private String name;

    UpComingTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
