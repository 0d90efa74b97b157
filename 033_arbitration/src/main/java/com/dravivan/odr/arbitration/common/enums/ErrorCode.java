/*
 * Lists numeric error codes for the arbitration module through APIResultCode, with no message
 * attached, so callers get only the number from value() or getValue(). Codes are grouped by range:
 * 101xxx clerk signature, 109xxx real-name checks, 102xxx case dispatch, 103xxx judicial
 * confirmation, 104xxx address and template parameters, 105xxx authorization letters, 106xxx
 * templates.
 */
package com.dravivan.odr.arbitration.common.enums;

import com.dravivan.framework.domain.APIResultCode;

@SuppressWarnings("squid:S1192")
public enum ErrorCode implements APIResultCode {

    /**
     * 异常错误码
     */
    UNEXCEPTED(9999),

    /**
     * result为null，业务失败
     */
    RESULT_IS_NULL(101000),

    /**
     * 签署调用书记员签字失败
     */
    CLERK_SIGNATURE_FAIL(101001),

    /**
     * 签署调用书记员签字拒签
     */
    CLERK_SIGNATURE_REFUSED(101002),

    /**
     * 书记员签字id字段存储失败
     */
    CLERK_SIGNATURE_IMG_SAVE_FAILE(101003),

    /**
     * 书记员签字图片id不存在
     */
    CLERK_SIGNATURE_IMG_ID_NOT_EXIT(101004),
    /**
     * 该用户未进行实名认证
     */
    USER_NOT_REAL_NAME(109000),

    /**
     * 实名认证校验失败
     */
    REAL_NAME_CHECK_FAIL(109001),

    /**
     * 派案系统接口
     */
    CASE_NOT_EXIST(102000),
    RETRACT_CASE_FAIL(102001),
    SAVE_CASE_FAIL(102002),
    MEDIATION_ORG_INQUIRY_FAIL(102003),
    PERSONNEL_NOT_DELETE(102004),
    USER_REAL_NAME_NOT_PASS(102005),
    USER_MUST_APPLICANT_OR_AGENT(102006),
    CASE_USER_REPEAT_CHECK(102007),
    /**
     * Shares its name with an ArbitrationErrorCode constant but has a different number (102008
     * here, 112008 there), so the enum type decides the code that is reported.
     */
    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT(102008),
    USER_MUST_APPLICANT_OR_RESPONDENT(102009),
    SAVE_CASE_USER_FAIL(102010),
    TRANSFER_BUSINESS(102011),
    UPDATE_CASE_INFO_FAIL(102012),
    SUBMIT_CASE_FAIL(102013),
    OPERATE_DENY(102014),
    /**
     * 司法确认
     */
    JUDICIAL_CONFIRM_SAVE_FAIL(103011),

    JUDICIAL_CONFIRM_GET_FAIL(103012),

    JUDICIAL_CONFIRM_SEND_FAIL(103013),

    /**
     * 地址为空
     */
    ADDRESS_NOT_NULL(104011),

    /**
     * 模板参数为空
     */
    TEMPLATE_NOT_DATA_PARAM_ERROR(104012),

    /**
     * 模板参数为空
     */
    TEMPLATE_NOT_DATA(104013),

    /**
     * 已存在授权委托书
     */
    AUTHORIZE_PROXY_EXIT(105001),
    NOT_TEMPLATE(106001),
    TEMPLATE_PARSING_FAIL(106002);

    private int value;

    ErrorCode(int value) {
        this.value = value;
    }

    /**
     * Returns the same number as value(), so the two accessors are interchangeable.
     */
    public int getValue() {
        return value;
    }

    @Override
    public int value() {
        return value;
    }

    @Override
    public String desc() {
        // No descriptions are stored, so this is null for every constant and any message must come
        // from elsewhere.
        return null;
    }
}
