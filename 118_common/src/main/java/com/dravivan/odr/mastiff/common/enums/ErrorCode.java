package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.framework.domain.APIResultCode;

/**
 * Codes are grouped by their first three digits, for example 102000 to 102018 for case handling
 * and 103011 to 103018 for judicial confirmation and mediation applications. 9999 stands outside
 * that six-digit scheme.
 */
public enum ErrorCode implements APIResultCode {

    UNEXCEPTED(9999),

    RESULT_IS_NULL(101000),

    SIGN_FIRST(105200),

    CASE_NOT_EXIST(102000),

    RETRACT_CASE_FAIL(102001),

    SAVE_CASE_FAIL(102002),

    MEDIATION_ORG_INQUIRY_FAIL(102003),
    /**
     * 人员不能删除
     */
    PERSONNEL_NOT_DELETE(102004),

    /**
     * 当事人未实名认证
     */
    USER_REAL_NAME_NOT_PASS(102005),

    /**
     * user必须是申请人或代理人
     */
    USER_MUST_APPLICANT_OR_AGENT(102006),

    /**
     * 案件用户重复检查
     */
    CASE_USER_REPEAT_CHECK(102007),

    /**
     * user必须是申请人或被申请人或者代理人
     */
    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT(102008),

    /**
     * user必须是申请人或被申请人
     */
    USER_MUST_APPLICANT_OR_RESPONDENT(102009),

    /**
     * 保存用户关联信息失败
     */
    SAVE_CASE_USER_FAIL(102010),

    /**
     * 当事人未实名认证
     */
    USER_NOT_REAL_NAME(109000),

    REAL_NAME_CHECK_FAIL(109001),

    TRANSFER_BUSINESS(102015),

    /**
     * 更新用户案件信息失败
     */
    UPDATE_CASE_INFO_FAIL(102016),

    /**
     * 提交案件失败
     */
    SUBMIT_CASE_FAIL(102017),

    ASSIGN_ORG_BUSINESS(102018),
    SUBMIT_LAW_APPRAISAL_FAIL(102012),
    EXPORT_FAIL(102013),

    /**
     * 保存司法确认信息失败
     */
    JUDICIAL_CONFIRM_SAVE_FAIL(103011),

    /**
     * 获取司法确认信息失败
     */
    JUDICIAL_CONFIRM_GET_FAIL(103012),

    /**
     * 发送司法确认信息失败
     */
    JUDICIAL_CONFIRM_SEND_FAIL(103013),

    /**
     * 获取调解申请信息失败
     */
    MEDIATION_APPLY_GET_FAIL(103014),

    /**
     * 发送调解申请信息失败
     */
    MEDIATION_APPLY_SEND_FAIL(103015),

    /**
     * 保存调解申请信息失败
     */
    MEDIATION_APPLY_SAVE_FAIL(103016),

    /**
     * 代理关系已存在
     */
    SAVE_AGENT_REPEAT(103017),

    /**
     * 申请人被申请人不能为空
     */
    PERSON_NOT_NULL(103018),

    /**
     * 填写基本地址
     */
    ADDRESS_NOT_NULL(104011),

    /**
     * 模板必要参数为空
     */
    TEMPLATE_NOT_DATA_PARAM_ERROR(104012),

    /**
     * 模板数据为空
     */
    TEMPLATE_NOT_DATA(104013),

    /**
     * 代理关系已存在
     */
    AUTHORIZE_PROXY_EXIT(105001),
    /**
     * 没有归属的基础组织
     */
    NO_BASIC_ORG(106001);



    /**
	 * 错误 code
	 */
	private int value;

	/**
	 * Enum constructors are private whether declared so or not. No method in this enum changes a
	 * constant's code after construction.
	 */
	private ErrorCode(int value){
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * value() satisfies APIResultCode and getValue() returns the same number, so both must keep
	 * reading the one field.
	 */
	@Override
	public int value() {
		return this.value;
	}

	@Override
	public String desc() {
		return null;
	}
}
