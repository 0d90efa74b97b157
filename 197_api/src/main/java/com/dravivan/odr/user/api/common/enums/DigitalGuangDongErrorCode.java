/*
 * Defines result codes for service replies; implementing DubboResultCode makes each constant
 * supply a numeric code and a Chinese message.
 */
package com.dravivan.odr.user.api.common.enums;

import com.dravivan.framework.domain.DubboResultCode;

public enum DigitalGuangDongErrorCode implements DubboResultCode {

    /**
     * 通用
     */
    SUCCESS(0, "成功"),
    /**
     * Error codes sit in the 10000000xx range and rise by one, so a new constant takes the next
     * number, since nothing here rejects duplicates.
     */
    ILLEGAL_PARAMETER(1000000001, "非法参数"),
    EXCEPTED(1000000002, "异常"),
    USER_NOT_LOGIN(1000000003, "用户未登录"),
    AUTH_TOKEN_EXPIRE(1000000004, "认证令牌过期"),
    ACCESS_DENIED(1000000005, "权限不足"),
    RESULT_EMPTY(1000000006, "结果为空"),
    FAIL_DATABASE(1000000007, "操作数据库失败"),
    HEADER_PARAMETER_VALIDATE_FAIL(1000000008, "头参校验失败"),
    USER_LOGIN_OUT(1000000009, "用户退出登录"),
    USER_ALREADY_LOGIN(1000000010, "用户已经在其他地方重新登录"),
    UPLOAD_FILETYPE_ERROR(1000000011, "上传文件类型有误，请上传类型为JPEG,PNG,GIF,ZIP,DOC,DOCX,XLSX,XLS,PDF,RAR,JPG等类型的文件"),
    UPLOAD_FILENAME_TOLANG(1000000012, "上传文件名过长"),

    ;

    private int code;

    private String desc;

    /**
     * value and getCode return the same code, and desc and getDesc the same message.
     */
    public int value() {
        return code;
    }

    public String desc() {
        return desc;
    }

    DigitalGuangDongErrorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
