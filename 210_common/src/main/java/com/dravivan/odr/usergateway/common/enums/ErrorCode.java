/*
 * Enumerates API result codes, each pairing a numeric code with a Chinese description and exposing
 * both through the APIResultCode methods value() and desc().
 */
package com.dravivan.odr.usergateway.common.enums;

import com.dravivan.framework.domain.APIResultCode;

public enum ErrorCode implements APIResultCode {
    /**
     * General codes use the 1000s, plus 9999 for the unknown case, while user, file and dictionary
     * or face errors use six-digit codes starting with 132, 133 and 135.
     */
    UNEXCEPTED(9999,"未知异常"),SUCCESS(1000, "成功"),USER_NOT_LOGIN(1001, "用户未登录"),AUTH_TOKEN_EXPIRE(1002, "认证令牌过期"),
    ILLEGAL_PARAMETER(1003,"非法参数"),ACCESS_DENIED(1004,"权限不足"), RESULT_EMPTY(1005,"结果为空"),
    USER_NOT_EXISTS(132001, "用户不存在"), PASSWORD_FORMATTER_ERROR(132002, "密码格式不正确"),USER_FIRST_LOGIN(132003, "首次登录，需修改密码"),
    FILE_SIZE_OVERRUN(133001, "上传的文件大小超限"),DICTIONARY_CODE_EXITS(135003, "字典码已经存在"),
    FACE_FAILED_OPERATION(135004, "人脸核身动作错误"),FACE_AUTHENTICATION_FAILED(135005,"实名认证结果不是本人"),USER_RESET_PWD_TIMEOUT(132006,"首次登录，需修改密码");


    private int value;
    private String desc;

    /**
     * @return the value
     */
    @Override
    public int value() {
        return value;
    }

    /**
     * @return the desc
     */
    @Override
    public String desc() {
        return desc;
    }

    private ErrorCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns the same number as value(), as a getter-style accessor.
     */
    public int getValue() {
        return value;
    }

}
