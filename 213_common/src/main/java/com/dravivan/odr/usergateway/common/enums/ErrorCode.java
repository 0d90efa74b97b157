/*
 * Lists API result codes, each pairing a numeric value with a Chinese description, and implements
 * APIResultCode so any code can be passed where that framework interface is expected.
 */
package com.dravivan.odr.usergateway.common.enums;

import com.dravivan.framework.domain.APIResultCode;

public enum ErrorCode implements APIResultCode {


    /**
     * 9999 is the catch-all, 1000 means success, 1001 to 1005 are general failures, and six-digit
     * values mark domain-specific errors.
     */
    UNEXCEPTED(9999, "未知异常"),
    SUCCESS(1000, "成功"),

    USER_NOT_LOGIN(1001, "用户未登录"),

    AUTH_TOKEN_EXPIRE(1002, "认证令牌过期"),

    ILLEGAL_PARAMETER(1003, "非法参数"),

    ACCESS_DENIED(1004, "权限不足"),

    RESULT_EMPTY(1005, "结果为空"),

    USER_NOT_EXISTS(132001, "用户不存在"),
    FILE_SIZE_OVERRUN(133001, "上传的文件大小超限"),
    DICTIONARY_CODE_EXITS(135003, "字典码已经存在"),
    FACE_FAILED_OPERATION(135004, "人脸核身动作错误"),
    FACE_AUTHENTICATION_FAILED(135005, "实名认证结果不是本人"),
    DEFAULT_PASSWORD_NOT_LOGIN(135006, "不能使用默认密码登录"),
    ;

    private int value;

    private String desc;

    public int value() {
        return this.value;
    }

    public String desc() {
        return this.desc;
    }

    ErrorCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns the same field as value().
     */
    public int getValue() {
        return this.value;
    }
}
