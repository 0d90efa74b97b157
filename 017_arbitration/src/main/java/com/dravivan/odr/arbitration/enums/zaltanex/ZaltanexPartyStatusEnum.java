/*
 * Party-status codes, each equal to its constant name: 001 and 002 are applicant and respondent
 * before formal case filing, 003 and 004 plaintiff and defendant after it.
 */
package com.dravivan.odr.arbitration.enums.zaltanex;

public enum ZaltanexPartyStatusEnum {
	DSRDW_001("DSRDW_001","申请人,未正式立案的诉前调解案件使用"),
	DSRDW_002("DSRDW_002","被申请人,未正式立案的诉前调解案件使用"),
	DSRDW_003("DSRDW_003","原告,正式立案后的诉中调解案件使用"),
	DSRDW_004("DSRDW_004","被告,正式立案后的诉中调解案件使用");

	private String code;
	private String role;

	ZaltanexPartyStatusEnum(String code, String role) {
		this.code = code;
		this.role = role;
	}

	public String getCode() {
		return code;
	}

	public String getRole() {
		return role;
	}

}
