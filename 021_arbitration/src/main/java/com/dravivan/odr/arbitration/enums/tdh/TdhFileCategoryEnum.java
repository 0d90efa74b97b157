/*
 * Lists the categories of case materials, each pairing a Chinese name with two codes for different
 * application types.
 */
package com.dravivan.odr.arbitration.enums.tdh;

import lombok.Getter;

/**
 * Generates getName, getJudicialCode and getMediateCode as the only accessors; no setters are
 * produced.
 */
@Getter
public enum TdhFileCategoryEnum {
	
	/**
	 * 诉状
	 */
	COMPLAINT("起诉状", "01", "01"),
	/**
	 * 当事人身份证明
	 */
	PARTY_IDENTIFICATION_PAPER("当事人身份证明", "02", "02"),
	/**
	 * 证据
	 */
	EVIDENCE("证据材料", "03", "07"),
	/**
	 * 地址确认
	 */
	ADDRESS_CONFIRMATION("地址确认书", "04", "14"),
	/**
	 * 原被告身份证明材料
	 */
	APPLICANT_IDENTIFICATION_PAPER("原告身份证明材料", "05", "12"),
	/**
	 * 原被告身份证明材料
	 */
	RESPONDENT_IDENTIFICATION_PAPER("被告身份证明材料", "06", "06"),
	/**
	 * 法定代表人身份证明材料
	 */
	LEGAL_IDENTIFICATION_PAPER("法定代表人身份证明材料", "07", "03"),
	/**
	 * 营业执照
	 */
	BUSINESS_LICENSE("营业执照", "08", "07"),
	/**
	 * 组织机构代码证
	 */
	ORGANIZATION_CERTIFICATE("组织机构代码证", "09", "07"),
	/**
	 * 证据材料清单
	 */
	EVIDENCE_INVENTORY("证据材料清单", "10", "15"),
	/**
	 * 授权委托书
	 */
	AUTHORIZE_PROXY("授权委托书", "11", "04"),
	/**
	 * 律师事务所所函
	 */
	LETTER_FROM_LAW_FIRM("律师事务所所函", "12", "05"),
	/**
	 * 司法确认申请书
	 */
	JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书", "26", "07"),
	/**
	 * 电子邮件送达确认书
	 */
	EMAIL_ADDRESS_CONFIRMATION("当事人电子邮件送达确认书", "27", "09"),
	/**
	 * 其他
	 */
	OTHER("OTHER", "99", "07");

	private String name;

	/**
	 * 司法确认的 code
	 */
	private String judicialCode;

	/**
	 * 申请调解的 code
	 */
	private String mediateCode;

	/**
	 * Every constant has its own judicial code, but five categories share mediation code "07", so
	 * a mediation code cannot be mapped back to a single constant.
	 */
	private TdhFileCategoryEnum(String name, String judicialCode, String mediateCode) {
		this.name = name;
		this.judicialCode = judicialCode;
		this.mediateCode = mediateCode;
	}
}
