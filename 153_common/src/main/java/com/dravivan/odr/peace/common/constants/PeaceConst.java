/*
 * Collects shared constants for the online hearing service: the URL prefix, numeric yes/no flags,
 * chat and room type codes, password validation messages, verification code lengths, app names,
 * case source codes with their display labels, and person category codes. The class has no
 * methods, and every field is static final.
 */
package com.dravivan.odr.peace.common.constants;

public class PeaceConst {
    public static final String URL_PREFIX = "/peace";
    /**
     * The authorization flag is stored as Integer 1 for yes and 0 for no.
     */
    public static final Integer AUTH_YES = 1;
    public static final Integer AUTH_NO = 0;
    public static final String PRIVATE_CHAT = "PRIVATE_CHAT";
    public static final String GROUP_CHAT = "GROUP_CHAT";
    public static final String PASSWORD_FORMATTER_ERROR_MESSAGE = "密码格式错误";
    public static final String OLD_PASSWORD_FORMATTER_ERROR_MESSAGE = "旧密码格式错误";
    public static final String NEW_PASSWORD_FORMATTER_ERROR_MESSAGE = "新密码格式错误";
    /**
     * Mediation room verification codes are 5 characters long and meeting codes are 4.
     */
    public static final Integer MEDIATION_ROOM_VERIFICATION_CODE_LENGTH = 5;
    public static final Integer MEETING_VERIFICATION_CODE_LENGTH = 4;
    public static final Integer INT_ONE = 1;


    /**
     * 微听审app名称
     */
    public static final String WEI_TING_SHEN = "weitingshen";

    /**
     * 湖北微听审app名称
     */
    public static final String WEI_TING_SHEN_HUBEI = "weitingshenhubei";


    /**
     * 微听审服务users表中不能存在的电话号码
     */
    public static final String WTS_USER_EXCLUDE_PHONE = "1111";

    /**
     * 调解室类型-案件空间
     */
    public static final String AJKJ = "案件空间";

    /**
     * 调解室类型-在线庭审
     */
    public static final String ZXTS = "在线庭审";

    /**
     * Each case source code pairs with the display label two lines down: SYS_PLATFORM with
     * SYS_PLATFORM_STRING, and TDH_CASE with TDH_CASE_STRING.
     */
    public static final String SYS_PLATFORM = "SYS_PLATFORM";
    public static final String TDH_CASE = "TDH_CASE";
    public static final String SYS_PLATFORM_STRING = "平台新建";
    public static final String TDH_CASE_STRING = "内网案件";
    public static final String ROOM_TYPE_CHAT = "CHAT";
    public static final String ROOM_TYPE_VIDEO = "VIDEO";

    /**
     * 消息模板标识
     */
    public final static String MEDIATION_MEETING = "MEDIATION_MEETING";

    public final static String APPID_DIC_CODE = "APPID_WHITE_LIST";

    /**
     * 当事人user type
     */
    public static final String[] LITIGANT_USER_TYPE = {"APPLICANT", "RESPONDENT", "APPLICANT_AGENT", "RESPONDENT_AGENT"};

    public final static String MEDIATOR = "MEDIATOR";

    public final static String LITIGANT = "LITIGANT";

    public final static String AGENT = "AGENT";

    public final static String PERSON_COMMON = "COMMON";

    public final static String PERSON_STAFF = "STAFF";

    public static final String YAN_CHENG = "YAN_CHENG";

    /**
     * Both Jiangbei values are kept as strings, so the leading zero in "04" survives comparison.
     */
    public static final String JIANGBEI_COURT_CODE = "5049";

    public static final String JIANGBEI_CASE_TYPE = "04";
}
