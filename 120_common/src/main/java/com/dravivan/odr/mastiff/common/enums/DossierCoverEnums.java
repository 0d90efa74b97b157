/*
 * Lists the dossier cover fields, each with a fixed Chinese label, and can also look up a
 * locale-dependent label by constant name.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

public enum DossierCoverEnums {

	DOSSIER_NAME("卷名"),
	CASE_NO("案件编号"),
	PROTOCOL_NO("协议编号"),
	MEDIATOR("调解员"),
	DATE_OF_ADJUSTMENT("调解日期"),
	BOOK_WRITER("立卷人"),
	DATE_OF_FILING("立卷日期"),
	REMARK("备注"),
	AUDITOR("审核人");

	private String name;
	DossierCoverEnums(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getLocaleName() {
		// The key is built from the constant name, not the Chinese label; for example, CASE_NO
		// looks up mastiff.DossierCoverEnums.CASE_NO.
		return MastiffMsgUtils.get("mastiff.DossierCoverEnums." + this.name());
	}
}
