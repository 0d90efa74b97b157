/*
 * Case end reasons, grouped by constant prefix into SUCCESS_ and FAIL_ outcomes, each with a
 * display label returned by getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

public enum EndReasonTypeEnum {

	SUCCESS_WITHDRAW_APPEAL("撤回申请"),

	SUCCESS_BOTH_RECONCILIATE("达成和解"),

	SUCCESS_SIGN_MEDIATION_PROTOCOL("签订调解协议"),

	SUCCESS_ISSUE_COMMIT_BOOK("出具息访承诺书"),

	SUCCESS_OTHER("其他"),

	FAIL_IMPORT_REVIEW_ADMINISTRATIVE("导入复议等行政程序"),

	FAIL__ADMINISTRATIVE_ADJUDE("行政裁决"),

	FAIL_IMPORT_SUIT_PROCEDURE("导入诉讼程序"),

	FAIL_ISSUE_LETTER_HANDLE_OPINION("出具信访处理意见书"),

	FAIL_ISSUE_LETTER_REVIEW_OPINION("出具信访复查意见书"),

	FAIL_ISSUE_LETTER_CHECK_OPINION("出具信访复核意见书"),

	FAIL_LAW_END("依法终结"),

	/**
	 * FAIL_OTHER has the same label as SUCCESS_OTHER, so a label alone cannot identify the
	 * constant; name() can.
	 */
	FAIL_OTHER("其他");

	private String desc;

	EndReasonTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
