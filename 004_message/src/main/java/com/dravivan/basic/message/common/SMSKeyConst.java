/*
 * Holds public string constants whose values are case-sensitive key names such as "caseNo" or
 * "qszUrl"; referring to a constant keeps every use spelled identically.
 */
package com.dravivan.basic.message.common;

public class SMSKeyConst {

    /**
     * 纠纷号
     */
    public static final String CASE_NO = "caseNo";
    /**
     * 纠纷类型
     */
    public static final String DISPUTE_TYPE = "type";
    /**
     * 立案日期
     */
    public static final String CAPITAL_DATE = "capitalDate";
    /**
     * 申请人
     */
    public static final String APPLY_NAMES = "applyNames";
    /**
     * Value "appNames" differs from APPLY_NAMES's "applyNames", so the two name separate keys and
     * are not interchangeable.
     */
    public static final String APP_NAMES = "appNames";
    /**
     * 被申请人名称
     */
    public static final String RESPOND_NAME = "respondName";
    /**
     * RES_NAMES, RESPONDENT_NAME and RESPOND_NAME hold three different strings, so each is its own
     * key.
     */
    public static final String RES_NAMES = "resNames";
    public static final String RESPONDENT_NAME  = "respondentName";
    /**
     * 起诉状URL
     */
    public static final String INDICTMENT_URL = "qszUrl";
    /**
     * 催告函URL
     */
    public static final String REMINDER_LETTER_URL = "cghUrl";
    /**
     * 调解室按钮
     */
    public static final String RECONCILIATION_URL = "hjsmUrl";

    /**
     * 在线调解室
     */
    public static final String ODR_URL = "odrUrl";
    /**
     * 主调解员
     */
    public static final String MEDIATOR_MASTER = "master";

    /**
     * 调解员手机号
     */
    public static final String MEDIATOR_PHONE = "mediatorPhone";

    /**
     * 程序内短链
     */
    public static final String SHORT_URL = "shortUrl";

}
