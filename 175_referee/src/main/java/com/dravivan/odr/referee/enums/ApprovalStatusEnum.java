/*
 * Fixed approval states, each pairing an Integer code (0 or 1) with a display name, with no lookup
 * from code back to constant.
 */
package com.dravivan.odr.referee.enums;

/**
 * 代理人审核状态
 */
public enum ApprovalStatusEnum {

    NEW(0, "新建"),

    NORMAL(1, "正常");

    private Integer code;

    private String name;

    ApprovalStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
