// Replaces the maker's shared framework library class DubboResultCodeEnums.
package com.dravivan.framework.enums;

import com.dravivan.framework.domain.DubboResultCode;

/** Common result codes of the Dubbo services (HTTP-like values, 200 = success). */
public enum DubboResultCodeEnums implements DubboResultCode {
    SUCCESS(200, "成功"),
    PARAM_ERROR(400, "参数错误"),
    SOURCE_NOT_FOUND(404, "资源不存在"),
    METHOD_NOT_SUPPORTED(405, "方法不支持"),
    INTERNAL_ERROR(500, "内部错误"),
    Unknown(999, "未知异常");

    private final int value;
    private final String desc;

    DubboResultCodeEnums(int value, String desc) {
        this.value = value;
        this.desc = desc;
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
