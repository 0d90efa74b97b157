/*
 * Statuses of an actionable message: agreed, refused, open for filling in, passed, or refused by
 * the other party.
 */
package com.dravivan.odr.referee.enums;

/**
 * 消息操作状态
 *
 */
public enum MessageOperateStatusEnum {

    AGREE("同意"), // 同意
    REFUSE("拒绝"), // 拒绝
    FILL_IN("可填写"),
    PASS("已通过"),
    OTHER_REFUSE("对方已拒绝"),
    ;

    private final String name;

    MessageOperateStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
