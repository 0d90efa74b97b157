/*
 * Holds shared constants for the statistics module: the URL prefix, authorization flags, chat and
 * room type codes, password-format error messages, verification-code lengths, and case-source
 * codes paired with their display labels.
 */
package com.dravivan.odr.peace.statistics.common.constants;

public class PeaceConst {

    // URL 前缀
    public static final String URL_PREFIX = "/peaceStatistics";

    public static final Integer AUTH_YES = 1;
    public static final Integer AUTH_NO = 0;

    // 聊天类型：私聊
    public static final String PRIVATE_CHAT = "PRIVATE_CHAT";
    // 聊天类型：群组
    public static final String GROUP_CHAT = "GROUP_CHAT";

    /**
     * 密码格式错误提示
     */
    public static final String PASSWORD_FORMATTER_ERROR_MESSAGE = "密码格式错误";
    public static final String OLD_PASSWORD_FORMATTER_ERROR_MESSAGE = "旧密码格式错误";
    public static final String NEW_PASSWORD_FORMATTER_ERROR_MESSAGE = "新密码格式错误";

    /**
     * 调解室验证码位数设定
     */
    public static final Integer MEDIATION_ROOM_VERIFICATION_CODE_LENGTH = 5;
    /**
     * Meeting verification codes are four long, one shorter than the five used for mediation
     * rooms.
     */
    public static final Integer MEETING_VERIFICATION_CODE_LENGTH = 4;
    public static final Integer INT_ONE = 1;
    /**
     * 微庭审
     */
    public static final String WEI_TING_SHEN = "weitingshen";

    public static final String WTS_USER_EXCLUDE_PHONE = "1111";

    public static final String AJKJ = "案件空间";

    public static final String ZXTS = "在线庭审";
    public static final String SYS_PLATFORM = "SYS_PLATFORM";
    /**
     * Case-source codes; each pairs with the label constant below that shares its prefix, so
     * SYS_PLATFORM goes with SYS_PLATFORM_STRING and TDH_CASE with TDH_CASE_STRING.
     */
    public static final String TDH_CASE = "TDH_CASE";

    public static final String SYS_PLATFORM_STRING = "平台新建";
    public static final String TDH_CASE_STRING = "内网案件";
    public static final String ROOM_TYPE_CHAT = "CHAT";
    public static final String ROOM_TYPE_VIDEO = "VIDEO";
}
