/*
 * Error codes of the consultancy service, each pairing a number in the 106xxx range with a Chinese
 * message and exposed through the DubboResultCode contract by value() and desc().
 */
package com.dravivan.odr.consultancy.common.enums;

import com.dravivan.framework.domain.DubboResultCode;

/**
 * 咨询服务错误码
 */
public enum ErrorCode implements DubboResultCode {

    /**
     * 数据库操作失败
     */
    FAIL_DATABASE(106001, "数据库操作失败"),

    /**
     * 数据库查询失败
     */
    QUERY_FAIL_DATABASE(106002, "数据库查询失败"),

    /**
     * 没有权限
     */
    HAVE_NOT_RIGHT(106003, "没有权限");

    private final int value;

    private final String desc;

    ErrorCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns the same number as value(); the operational data service reads the code through this
     * getter when it builds its error result.
     */
    public int getValue() {
        return value;
    }

    @Override
    public int value() {
        return value;
    }

    @Override
    public String desc() {
        return desc;
    }
}
