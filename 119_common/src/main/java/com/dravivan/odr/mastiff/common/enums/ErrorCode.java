/*
 * Defines numeric result codes as an enum implementing APIResultCode. Each constant passes its int
 * to the constructor, and both getValue() and value() return it. The section comments group codes
 * by their leading digits, but the declaration order does not follow the numbers; for example,
 * OPERATE_DENY (102014) comes after the 104xxx entries. No two constants share a value, so each
 * number maps back to exactly one constant.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.framework.domain.APIResultCode;

/**
 * @Description : 错误码信息
 */
public enum ErrorCode implements APIResultCode {

    //通用错误码
    UNEXCEPTED(9999),

    /** ==========通用请求异常================ **/
    RESULT_IS_NULL(101000),
    ILLEGAL_PARAMETER(1003),


    /** ==========10100x开头为签名服务异常================ **/
    CLERK_SIGNATURE_FAIL(101001),
    CLERK_SIGNATURE_IMG_SAVE_FAILE(101003),
    CLERK_SIGNATURE_IMG_ID_NOT_EXIT(101004),

    /** ==========1020xx开头为申请模块异常================ **/

    //案件相关
    CASE_NOT_EXIST(102000),
    RETRACT_CASE_FAIL(102001),
    SAVE_CASE_FAIL(102002),
    MEDIATION_ORG_INQUIRY_FAIL(102003),
    PERSONNEL_NOT_DELETE(102004),
    USER_REAL_NAME_NOT_PASS(102005),
    USER_MUST_APPLICANT_OR_AGENT(102006),
    CASE_USER_REPEAT_CHECK(102007),
    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT(102008),
    USER_MUST_APPLICANT_OR_RESPONDENT(102009),
    SAVE_CASE_USER_FAIL(102010),
    DELETE_CASE_FAIL(102011),


    /** ==========1090xx开头为实名认证模块异常================ **/
    USER_NOT_REAL_NAME(109000),//用户未实名认证
    REAL_NAME_CHECK_FAIL(109001),

    /** ==========1020xx开头为申请模块异常================ **/
    TRANSFER_BUSINESS(102015),
    UPDATE_CASE_INFO_FAIL(102016),
    SUBMIT_CASE_FAIL(102017),
    ASSIGN_ORG_BUSINESS(102018),

    /** ==========1030xx 司法确认================ **/
    JUDICIAL_CONFIRM_SAVE_FAIL(103011),
    JUDICIAL_CONFIRM_GET_FAIL(103012),
    JUDICIAL_CONFIRM_SEND_FAIL(103013),

    MEDIATION_APPLY_GET_FAIL(103014),
    MEDIATION_APPLY_SEND_FAIL(103015),
    MEDIATION_APPLY_SAVE_FAIL(103016),

    //地址信息
    ADDRESS_NOT_NULL(104011),


    //pdf模板相关
    TEMPLATE_NOT_DATA_PARAM_ERROR(104012),
    TEMPLATE_NOT_DATA(104013),

    OPERATE_DENY(102014),

    /**
     * ================委托错误码=====================
     */
    AUTHORIZE_PROXY_EXIT(105001);

    /**
     * Runs once per constant when the enum class initializes, and this is the only place the shown
     * code assigns value.
     */
    ErrorCode(int i) {
        value = i;
    }

    public int getValue() {
        return this.value;
    }

    private int value;

    public int value() {
        return this.value;
    }
    /**
     * Returns null for every constant, so a caller that reads desc() must handle null.
     */
    public String desc() {
        return null;
    }
}
