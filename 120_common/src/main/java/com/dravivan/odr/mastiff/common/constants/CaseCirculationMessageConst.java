package com.dravivan.odr.mastiff.common.constants;

/**
  * @Description: 案件流转描述中的常量
  */
public class CaseCirculationMessageConst {

    /** 系统名称 */
    public static final String SYSTEM_NAME = "admin";
    /** 系统ID */
    public static final String SYSTEM_ID = "0";
    /** 案件编号 */
    public static final String CASE_NO = "#caseNo#";
    /** 用户名称 */
    public static final String USER_NAME = "#userName#";
    /** 日期 */
    public static final String DATE = "#date#";
    /** 会议类型 */
    public static final String MEETING_TYPE = "#meetingType#";
    /** 文书名称 */
    public static final String DOCUMENT_NAME = "#documentName#";
    /** 参与人类型 */
    public static final String USER_TYPE = "#userType#";
    /** 当事人 */
    public static final String LITIGANT = "当事人";
    /** 调解员 */
    public static final String MEDIATOR = "调解员";
}
