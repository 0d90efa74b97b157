package com.dravivan.odr.user.api.enums;

/**
 * 浙政钉认证审核类型
 */
public enum DingUserCheckEnum {

    // 暂未提交
    NOT_SUBMIT,
    // 提交
    SUBMIT,
    // 通过
    PASS,
    // 拒绝
    REFUSE
}
