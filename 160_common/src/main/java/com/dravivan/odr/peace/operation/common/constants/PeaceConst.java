/*
 * Gathers shared constants: the service path prefix, authentication flags, chat and room type
 * codes, password format error messages, default verification code lengths, and source codes with
 * their Chinese labels. All are public static final, so nothing here changes at run time.
 */
package com.dravivan.odr.peace.operation.common.constants;

public class PeaceConst {
	/**
	 * 服务的 pathprefix
	 * */
	public static final String URL_PREFIX = "/peaceOperation";
	
	/**
	 * 认证通过标志
	 */
	public static final Integer AUTH_YES = 1;

	/**
	 * 认证未通过标志
	 */
	public static final Integer AUTH_NO = 0;

	/**
	 * 私聊标志
	 */
	public static final String PRIVATE_CHAT = "PRIVATE_CHAT";
	
	/**
	 * 组群标志
	 */
	public static final String GROUP_CHAT = "GROUP_CHAT";
	
	/**
	 * 密码格式错误
	 */
	public static final String PASSWORD_FORMATTER_ERROR_MESSAGE = "密码格式错误";
	
	/**
	 * 旧密码格式错误
	 */
	public static final String OLD_PASSWORD_FORMATTER_ERROR_MESSAGE = "旧密码格式错误";
	
	/**
	 * 新密码格式错误
	 */
	public static final String NEW_PASSWORD_FORMATTER_ERROR_MESSAGE = "新密码格式错误";

	/**
	 * 调解室默认密码长度
	 */
	public static final Integer MEDIATION_ROOM_VERIFICATION_CODE_LENGTH = 5;
	
	/**
	 * 视频会议室默认密码长度
	 */
	public static final Integer MEETING_VERIFICATION_CODE_LENGTH = 4;

	/**
	 * Boxed 1, the same value as AUTH_YES but kept as its own constant.
	 */
	public static final Integer INT_ONE = 1;

	public static final String WEI_TING_SHEN = "weitingshen";

	public static final String WTS_USER_EXCLUDE_PHONE = "1111";

	public static final String AJKJ = "案件空间";

	public static final String ZXTS = "在线庭审";

	/**
	 * SYS_PLATFORM and TDH_CASE are code strings; the two _STRING constants below hold Chinese
	 * labels reading "created on the platform" and "intranet case".
	 */
	public static final String SYS_PLATFORM = "SYS_PLATFORM";

	public static final String TDH_CASE = "TDH_CASE";

	public static final String SYS_PLATFORM_STRING = "平台新建";

	public static final String TDH_CASE_STRING = "内网案件";

	/**
	 * 聊天房间（调解患房间，个人与机构聊天房间）
	 */
	public static final String ROOM_TYPE_CHAT = "CHAT";

	/**
	 * 视频会议的房间 ----群聊
	 */
	public static final String ROOM_TYPE_VIDEO = "VIDEO";
}
