/*
 * Reasons a mediation failed, such as a super admin setting, no agreement reached, refusal of
 * mediation, an unreachable defendant or an expired term.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 调解失败原因
 *
 */
public enum CaseFailReasonEnum {

	SUPER_ADMIN_SET_FAIL("超管设置"),
	OTHER_MEDIATION_FAIL("其他原因"),
	BOTH_CONFIRMEND_FAIL("未达成调解协议"),
	NOT_ACCEPT_MEDIATION("明确表示不接受调解"),
	NOT_CONTACT_DEFENDANT("联系不到被告"),
	SUIT_HUAYU("转立案"),
	EXCEED_TERM_FAIL("超期失败");

	private final String name;

	private CaseFailReasonEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
