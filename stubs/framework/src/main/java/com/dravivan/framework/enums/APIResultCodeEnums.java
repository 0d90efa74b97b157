// Replaces the maker's shared framework library class APIResultCodeEnums.
package com.dravivan.framework.enums;

import com.dravivan.framework.domain.APIResultCode;

/** Common result codes of the web APIs. */
public enum APIResultCodeEnums implements APIResultCode {
    SUCCESS(1000, "成功"),
    USER_NOT_LOGIN(1001, "用户未登录"),
    AUTH_TOKEN_EXPIRE(1002, "认证令牌过期"),
    ILLEGAL_PARAMETER(1003, "非法参数"),
    ACCESS_DENIED(1004, "权限不足"),
    RESULT_EMPTY(1005, "结果为空"),
    FAIL_DATABASE(1006, "操作数据库失败"),
    HEADER_PARAMETER_VALIDATE_FAIL(1007, "头参校验失败"),
    USER_LOGIN_OUT(1008, "用户退出登录"),
    UNEXCEPTED(9999, "未知异常");

    private final int value;
    private final String desc;

    APIResultCodeEnums(int value, String desc) {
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
