/*
 * Three complaint audit states, START, AGREE and DISAGREE, each with a Chinese label.
 */
package com.dravivan.odr.user.api.common.enums;

public enum UserComplaintAuditStatusEnum {

    START("发起申请"),
    AGREE("超级管理员同意"),
    DISAGREE("超级管理员不同意");

    private String name;

    UserComplaintAuditStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
