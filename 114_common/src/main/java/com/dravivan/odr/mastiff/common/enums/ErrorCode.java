/*
 * Numeric result codes that implement the framework's APIResultCode contract, so an API result can
 * carry one of these instead of a bare number. Codes are grouped by their leading digits: 101 for
 * empty results, 102 for cases, 103 for mediation interfaces, 104 for the document system and 106
 * for files. The codes 9999 and 1003 and the two 109 codes fall outside those groups. Every value
 * in the list is distinct.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.framework.domain.APIResultCode;

public enum ErrorCode implements APIResultCode {
	UNEXCEPTED(9999),

	ILLEGAL_PARAMETER(1003),

	/** 结果为空 10 1 000**/
	RESULT_IS_NULL(101000),

	/** 案件相关 102 000**/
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

	USER_NOT_REAL_NAME(109000),

	REAL_NAME_CHECK_FAIL(109001),

	TRANSFER_BUSINESS(102015),

	UPDATE_CASE_INFO_FAIL(102016),

    SUBMIT_CASE_FAIL(102017),

	ASSIGN_ORG_BUSINESS(102018),

	/**调解时需要的对接接口 103 000**/

	JUDICIAL_CONFIRM_SAVE_FAIL(103011),

	JUDICIAL_CONFIRM_GET_FAIL(103012),

	JUDICIAL_CONFIRM_SEND_FAIL(103013),

	MEDIATION_APPLY_GET_FAIL(103014),

	MEDIATION_APPLY_SEND_FAIL(103015),

	MEDIATION_APPLY_SAVE_FAIL(103016),

	/**文书系统对接接口 104 000**/

	ADDRESS_NOT_NULL(104011),

	TEMPLATE_NOT_DATA_PARAM_ERROR(104012),

	TEMPLATE_NOT_DATA(104013),

	/**群主系统相关 105 000**/

	AUTHORIZE_PROXY_EXIT(105001),
	/**文件相关 106 000**/
	EVIDENCE_NOT_EMPTY(106001);

	private int value;

	ErrorCode(int value) {
		this.value = value;
	}

	@Override
	public int value() {
		return value;
	}

	/**
	 * Returns null for every constant, so callers must supply any message text themselves.
	 */
	@Override
	public String desc() {
		return null;
	}

	/**
	 * Returns the same number as value(), for bean-style property access.
	 */
	public int getValue() {
		return value;
	}
}
