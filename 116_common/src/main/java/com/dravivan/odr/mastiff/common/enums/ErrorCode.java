/*
 * Defines the numeric result codes this program reports, with each enum constant carrying one int
 * that APIResultCode exposes through value(). Comment headings group the codes, but the order of
 * declaration does not follow numeric order, so ordinal() and the code value are unrelated. desc()
 * supplies no text for any constant.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.framework.domain.APIResultCode;

public enum ErrorCode implements APIResultCode {

    /*************************************** 通用类错误码 ***********************************/
    UNEXCEPTED(9999),
    /**
     * No two constants share a value, so each code identifies exactly one constant. When adding a
     * code, pick an unused number such as 102013, which falls between existing case codes and is
     * not taken.
     */
    RESULT_IS_NULL(101000),


    /*************************************** 案件类错误码 ***********************************/
    // 案件不存在
    CASE_NOT_EXIST(102000),
    // 无权访问
    ACCESS_DENY(140300),
    //撤回案件失败
    RETRACT_CASE_FAIL(102001),
    // 保存案件失败
    SAVE_CASE_FAIL(102002),
    //查询调解组织失败
    MEDIATION_ORG_INQUIRY_FAIL(102003),
    //删除人员失败
    PERSONNEL_NOT_DELETE(102004),
    //保存案件人员实名认证未通过
    USER_REAL_NAME_NOT_PASS(102005),
    //用户必须是申请人或代理人
    USER_MUST_APPLICANT_OR_AGENT(102006),
    //案件对应人员重复
    CASE_USER_REPEAT_CHECK(102007),
    // 用户必须是申请人或被申请人或代理人
    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT(102008),
    //用户必须是申请人或被申请人
    USER_MUST_APPLICANT_OR_RESPONDENT(102009),
    //保存案件人员失败
    SAVE_CASE_USER_FAIL(102010),
    /*************************************** 实名认证类错误码 ***********************************/
    //保存案件人员未实名认证
    USER_NOT_REAL_NAME(109000),
    //保存案件人员实名认证校验失败
    REAL_NAME_CHECK_FAIL(109001),

    /*************************************** 调解业务类错误码 ***********************************/
    // 调解流转错误码
    TRANSFER_BUSINESS(102015),
    // 修改案件错误码
    UPDATE_CASE_INFO_FAIL(102016),
    // 提交案件错误码
    SUBMIT_CASE_FAIL(102017),
    // 指派调解团队业务错误码
    ASSIGN_ORG_BUSINESS(102018),


    /*************************************** 司法确认类错误码 ***********************************/
    JUDICIAL_CONFIRM_SAVE_FAIL(103011),
    JUDICIAL_CONFIRM_GET_FAIL(103012),
    JUDICIAL_CONFIRM_SEND_FAIL(103013),


    /*************************************** 调解申请类错误码 ***********************************/
    MEDIATION_APPLY_GET_FAIL(103014),
    MEDIATION_APPLY_SEND_FAIL(103015),
    MEDIATION_APPLY_SAVE_FAIL(103016),

    /**
     * 103019 comes after 103017 and 103018, which are declared further down as SAVE_AGENT_REPEAT
     * and PERSON_NOT_NULL.
     */
    CONFIRM_SEND_SAVE_FAIL(103019),


    /*************************************** 地址信息类错误码 ***********************************/


    // 地址信息不能为空
    ADDRESS_NOT_NULL(104011),
    // 参数错误
    TEMPLATE_NOT_DATA_PARAM_ERROR(104012),
    // 模板无数据
    TEMPLATE_NOT_DATA(104013),

    /*************************************** 授权代理类错误码 ***********************************/

    //受托人已为该案件的委托代理人
    AUTHORIZE_PROXY_EXIT(105001),

    /*************************************** 文书相关类错误码 ***********************************/
    //不是word模版
    NOT_TEMPLATE(106001),
    //模板解析失败
    TEMPLATE_PARSING_FAIL(106002),

    /**
     * 106004 is declared before 106003, so sorting constants by declaration order does not sort
     * them by code.
     */
    EMPTY_MLD(106004),
    //模板中没有找到对应字段
    NOT_THESAME_MLD(106003),


    // 参数错误
    ILLEGAL_PARAMETER(1003),
    /** ==========10100x开头为签名服务异常================ **/
    CLERK_SIGNATURE_FAIL(101001),
    /**
     * No constant in this enum uses 101002, so the signature codes skip from 101001 to 101003.
     */
    CLERK_SIGNATURE_IMG_SAVE_FAILE(101003),
    CLERK_SIGNATURE_IMG_ID_NOT_EXIT(101004),
    DELETE_CASE_FAIL(102011),
    /**
     * 没有归属的基础组织
     */
    NO_BASIC_ORG(106005),
    OPERATE_DENY(102014),
    /**
     * 申请人被申请人不能为空
     */
    PERSON_NOT_NULL(103018),
    /**
     * 代理关系已存在
     */
    SAVE_AGENT_REPEAT(103017),
    SUBMIT_LAW_APPRAISAL_FAIL(102012),
    // 推送案件到微解纷失败
    PUSH_WJF_FAIL(105002);

    /**
     * Set only by the constructor and never changed afterwards in this enum, so each constant's
     * code stays fixed.
     */
    private int value;

    ErrorCode(int value) {
        this.value = value;
    }

    /**
     * Returns the same field as value(), so the two accessors give identical results.
     */
    public int getValue() {
        return value;
    }

    @Override
    public int value() {
        return this.value;
    }

    /**
     * Every constant returns null here, so any text shown alongside a code must come from
     * somewhere other than this enum.
     */
    @Override
    public String desc() {
        return null;
    }

}
