/*
 * Lists follow-up states for pushed items: ignored, escalated, assigned to a mediator, finished;
 * getName gives labels.
 */
package com.dravivan.odr.referee.enums;

public enum PushFollowStatusEnum {

    PUSH_IGNORE("忽略推送处理"),
    PUSH_ORGANIZATION("已推送到上级机构"),
    FOLLOW_MEDIATION("已分配调解员跟进"),
    FOLLOW_END("已完成跟进处理");

    private String name;

    PushFollowStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
