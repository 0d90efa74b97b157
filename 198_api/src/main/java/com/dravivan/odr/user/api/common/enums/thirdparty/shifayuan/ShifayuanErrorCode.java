/*
 * Defines the third-party service's result codes as enum constants, each pairing an int code with
 * a description. By implementing DubboResultCode and APIResultCode, the same constants can be
 * returned as RPC results and as API results. value() and getCode() return the same int, and
 * desc() and getDesc() return the same text.
 */
package com.dravivan.odr.user.api.common.enums.thirdparty.shifayuan;

import com.dravivan.framework.domain.APIResultCode;
import com.dravivan.framework.domain.DubboResultCode;

/**
 * 第三方业务错误码
 */
public enum ShifayuanErrorCode implements DubboResultCode, APIResultCode {

	/**
	 * Zero marks success; every other constant is an error with a five-digit code starting with 1,
	 * from 10001 to 10012.
	 */
	SUCCESS(0, "成功"),

	/**
	 * 1XXXX： 业务通用错误码
	 */
	ILLEGAL_PARAMETER(10001, "非法参数"),
	EXCEPTED(10002, "异常"),
	USER_NOT_LOGIN(10003, "用户未登录"),
	AUTH_TOKEN_EXPIRE(10004, "认证令牌过期"),
	ACCESS_DENIED(10005, "权限不足"),
	RESULT_EMPTY(10006, "结果为空"),
	FAIL_DATABASE(10007, "操作数据库失败"),
	HEADER_PARAMETER_VALIDATE_FAIL(10008, "头参校验失败"),
	USER_LOGIN_OUT(10009, "用户退出登录"),
	USER_ALREADY_LOGIN(10010, "用户已经在其他地方重新登录"),
	UPLOAD_FILETYPE_ERROR(10011, "上传文件类型有误，请上传类型为JPEG,PNG,GIF,ZIP,DOC,DOCX,XLSX,XLS,PDF,RAR,JPG等类型的文件"),
	UPLOAD_FILENAME_TOLANG(10012, "上传文件名过长");

	/**
		 * 错误码
		 */
		private int code;

		/**
		 * 错误码描述
		 */
		@Override
		public String desc() {
			return this.desc;
		}

		private String desc;

		@Override
		public int value() {
			return code;
		}

		ShifayuanErrorCode(int code, String desc) {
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
