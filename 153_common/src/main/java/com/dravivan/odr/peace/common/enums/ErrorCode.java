/*
 * Defines the numeric result codes and Chinese messages returned through the framework's
 * APIResultCode contract. Generic outcomes use four-digit codes, such as 1000 for success and 9999
 * for an unknown error. Subsystem failures use six-digit codes whose leading digits group them,
 * e.g. 131xxx for signing and 136xxx for meeting rooms. value() and desc() satisfy the interface,
 * and getValue returns the same number in getter form.
 */
package com.dravivan.odr.peace.common.enums;

import com.dravivan.framework.domain.APIResultCode;

/**
 * 错误码
 */
public enum ErrorCode implements APIResultCode {

    UNEXCEPTED(9999, "未知异常"),
    SUCCESS(1000, "成功"),
    USER_NOT_LOGIN(1001, "用户未登录"),
    AUTH_TOKEN_EXPIRE(1002, "认证令牌过期"),
    ILLEGAL_PARAMETER(1003, "非法参数"),
    ACCESS_DENIED(1004, "权限不足"),
    RESULT_EMPTY(1005, "结果为空"),
    //电子签批子系统错误码
    CLERK_SIGNATURE_FAIL(131001, "文书签名失败"),
    CLERK_SIGNATURE_REFUSED(131002, "文书签名拒绝"),
    CLERK_SIGNATURE_IMG_SAVE_FAILE(131003, "文书签名图像保存失败"),
    CLERK_SIGNATURE_IMG_ID_NOT_EXIT(131004, "文书签名图像ID不存在"),

    //用户子系统错误码
    USER_NOT_EXISTS(132001, "用户不存在"),
    ORGANIZATION_NOT_EXISTS(132002, "用户所在法院不存在"),
    //文件子系统错误码
    FILE_SIZE_OVERRUN(133001, "上传的文件大小超限"),
    //字典子系统错误码
    DICTIONARY_CODE_EXITS(135003, "字典码已经存在"),
    //第一次弹窗错误码
    POPUP_FIRST_ERROR_CODE(1101, "第一次弹窗错误码"),
    PLEASE_INPUT_CODE(1102, "请输入验证码"),

    //会议室
    MEETING_ROOM_USER_IS_FULL(136001, "视频人员已满"),
    MEETING_ROOM_IS_CLOSE(136002, "房间已关闭"),


    THIRD_PARTY_IS_NULL(1100, "无庭审信息"),
    THIRD_RTC_IS_NULL(1010, "RTC信息为空"),

    //发送验证码相关
    SMS_CODE_IS_NULL(1210, "验证码已失效"),
    SMS_SEND_AGAIN(1211, "3分钟内请勿重新发送"),

    //庭审记录相关
    MEETING_ROOM_IS_NULL(1212,"庭审不存在"),
    MEETING_ROOM_HAVE_MANY(1213,"案号存在多个庭审"),
    IN_PERSON_NULL(1215,"请选择发送笔录的人员"),
    /**
     * This shares 1215 with IN_PERSON_NULL, so the number alone cannot tell these two apart, but
     * desc() can.
     */
    SELECT_PERSON_NULL(1215,"查询的人员为空"),
    NAME_IS_REPEAT(1216,"当前庭次已存在，请修改后创建"),
    //调用视频会议室
    UNABLE_GET_ROOM_USERS(1217,"获取庭审房间号和用户失败"),
    UNABLE_GET_LITIGANT_INFO(1218, "获取参与在线状态失败"),
    ERROR_CODE(1219, "验证码错误"),
    ERROR_CODE_LIMIT(1220, "验证码错误次数超限"),
    DOC_DOWNLOAD_ID_IS_NULL(1221, "请选择要下载的笔录"),
    DOC_FILE_NOT_EXISTS(1222, "笔录文件不存在"),
    EDIT_EVIDENCE_PERMISSION_NO(1223, "无编辑证据权限"),
    SAAS_PLATFORM_TIME_OUT(141001, "租户费用到期");


    /**
     * Both fields are set once by the constructor, and no setters exist.
     */
    private int value;
    private String desc;

    @Override
    public int value() {
        return value;
    }

    @Override
    public String desc() {
        return desc;
    }

    ErrorCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

}
