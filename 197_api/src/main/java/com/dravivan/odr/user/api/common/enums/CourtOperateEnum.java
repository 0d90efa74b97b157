/*
 * Names the two operations that push data to a court, one for a user and one for an organization.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 法院操作枚举
 *
 */
public enum CourtOperateEnum {

    PUSH_USER_TO_COURT("推送用户去法院"),

    PUSH_ORG_TO_COURT("推送机构去法院"),
    ;

    private String desc;

    public String getDesc() {
        return desc;
    }

    CourtOperateEnum(String desc) {
        this.desc = desc;
    }
}
