/*
 * Error codes for the document service, each pairing an int code with a Chinese message and
 * exposed through DubboResultCode's value() and desc(). Keep the codes unique, since callers may
 * tell failures apart by the number alone.
 */
package com.dravivan.odr.document.common.enums;

import com.dravivan.framework.domain.DubboResultCode;

/**
 * 文书服务错误码
 */
public enum ErrorCode implements DubboResultCode {

    /**
     * 参数非法
     */
    ILLEGAL_PARAMETER(108001, "参数非法"),

    /**
     * 数据库操作失败
     */
    DATABASE_FAIL(108002, "数据库操作失败"),

    /**
     * 生成文件失败
     */
    CREATE_FILE_FAIL(108003, "生成文件失败"),

    /**
     * 文件不存在
     */
    FILE_NOT_EXIST(108004, "文件不存在"),

    /**
     * 对接失败
     */
    DOCK_FAIL(108005, "对接失败");

    /**
     * Numeric code returned by value().
     */
    private final int value;

    private final String desc;

    ErrorCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Both accessors return the values fixed at construction, so a code and its message never
     * change at runtime.
     */
    @Override
    public int value() {
        return value;
    }

    @Override
    public String desc() {
        return desc;
    }
}
