/*
 * Lists result codes, each an int value with a Chinese message, returned through the APIResultCode
 * methods value() and desc(). Four-digit codes cover system states, such as 1000 for SUCCESS and
 * 9999 for an unknown error; six-digit codes start with a three-digit subsystem prefix, such as
 * 131 for document signing and 136 for video meeting rooms.
 */
package com.dravivan.odr.peace.operation.common.enums;

import com.dravivan.framework.domain.APIResultCode;

public enum ErrorCode implements APIResultCode {
	
	UNEXCEPTED(9999, "未知异常"),
	/**
	 * 0___系统
	 */
	SUCCESS(1000, "成功"),
	USER_NOT_LOGIN(1001, "用户未登录"),
	AUTH_TOKEN_EXPIRE(1002, "认证令牌过期"),
	ILLEGAL_PARAMETER(1003, "非法参数"),
	ACCESS_DENIED(1004, "权限不足"),
	RESULT_EMPTY(1005, "结果为空"),
	
	/**
	 * 131___电子签章系统
	 */
	CLERK_SIGNATURE_FAIL(131001,"文书签名失败"),
	CLERK_SIGNATURE_REFUSED(131002,"文书签名拒绝"),
	CLERK_SIGNATURE_IMG_SAVE_FAILE(131003,"文书签名图像保存失败"),
	CLERK_SIGNATURE_IMG_ID_NOT_EXIT(131004,"文书签名图像ID不存在"),
	
	/**
	 * 132___用户信息管理系统
	 */
	USER_NOT_EXISTS(132001,"用户不存在"),
	ORGANIZATION_NOT_EXISTS(132002,"用户所在法院不存在"),
	
	/**
	 * 133___公共服务组件
	 */
	FILE_SIZE_OVERRUN(133001,"上传的文件大小超限"),

	/**
	 * 135__字典维护
	 */
	DICTIONARY_CODE_EXITS(135003, "字典码已经存在"),


	POPUP_FIRST_ERROR_CODE(1101,"第一次弹窗错误码"),

	PLEASE_INPUT_CODE(1102, "请输入验证码"),


	/**
	 * 136__视频会议室
	 */
	MEETING_ROOM_USER_IS_FULL(136001, "视频人员已满"),
	MEETING_ROOM_IS_CLOSE(136002, "房间已关闭"),

	THIRD_PARTY_IS_NULL(1100,"无庭审信息"),

	THIRD_RTC_IS_NULL(1010,"RTC信息为空");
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

	private ErrorCode(int value,String desc){
		this.value = value;
		this.desc = desc;
	}

	/**
	 * Returns the same number as value(), under a getter-style name.
	 */
	public int getValue() {
		return value;
	}

}
