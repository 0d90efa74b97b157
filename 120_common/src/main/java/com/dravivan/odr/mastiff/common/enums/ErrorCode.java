/*
 * Enumerates numeric result codes under the framework's APIResultCode contract, with each constant
 * carrying one int that getValue and value both return. Codes cluster by leading digits: 101
 * signature, 102 case, 103 judicial confirmation and mediation application, 104 address and
 * template, 105 proxy authorization, 106 template lookup and parsing, 109 user.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.framework.domain.APIResultCode;

public enum ErrorCode implements APIResultCode {

    /**
     * 9999 is the only code outside the six-digit blocks.
     */
    UNEXCEPTED(9999),

    RESULT_IS_NULL(101000),

    /** 电子签章 */
    CLERK_SIGNATURE_FAIL(101001),
    
    CLERK_SIGNATURE_REFUSED(101002),
    
    CLERK_SIGNATURE_IMG_SAVE_FAILE(101003),
    
    CLERK_SIGNATURE_IMG_ID_NOT_EXIT(101004),
    
    /** 用户模块*/
    
    /** 用户未实名认证 */
    USER_NOT_REAL_NAME(109000),
    
    /** 实名认证未通过 */
    REAL_NAME_CHECK_FAIL(109001),

    /** 案件模块 **/

    /** 案件不存在 */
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

    TRANSFER_BUSINESS(102011),

    UPDATE_CASE_INFO_FAIL(102012),

    SUBMIT_CASE_FAIL(102013),

    OPERATE_DENY(102014),

    /** 其他模块 **/

    /** 司法确认模块 **/

    /** 司法确认申请保存失败 */
    JUDICIAL_CONFIRM_SAVE_FAIL(103011),

    /**
     * Each mediation code is its judicial-confirmation counterpart plus 100, so 103011 becomes
     * 103111 for a save failure.
     */
    APPLY_MEDIATION_SAVE_FAIL(103111),

    JUDICIAL_CONFIRM_GET_FAIL(103012),

    APPLY_MEDIATION_GET_FAIL(103112),

    JUDICIAL_CONFIRM_SEND_FAIL(103013),

    APPLY_MEDIATION_SEND_FAIL(103113),

    /**  地址**/

    ADDRESS_NOT_NULL(104011),

    /**  模板**/

    TEMPLATE_NOT_DATA_PARAM_ERROR(104012),

    TEMPLATE_NOT_DATA(104013),

    /** 授权代理 **/

    AUTHORIZE_PROXY_EXIT(105001),
    
    NOT_TEMPLATE(106001),
    
    TEMPLATE_PARSING_FAIL(106002)
    
    ;

    /**
     * Declaration order differs from numeric order, since 109000 precedes 102000, so ordinal()
     * cannot stand in for the code.
     */
    private int value;

    private ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Reads the same field as getValue, so the two always agree.
     */
    public int value() {
        return this.value;
    }

    public String desc() {
        return null;
    }

}
