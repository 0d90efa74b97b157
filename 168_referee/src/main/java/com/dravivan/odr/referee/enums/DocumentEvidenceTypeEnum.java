/*
 * Catalogues the material and document kinds attached to a case. Each kind pairs a one-letter
 * code, which is distinct where present and empty for many kinds, with a Chinese display name.
 * Stored type strings are resolved through getByName, which matches constant names ignoring case
 * and returns OTHER for null or unknown input, so OTHER also acts as the catch-all kind. Some
 * display names repeat, such as 调解申请书 for MEDIATION_APPLY_BOOK and APPLICATION_MEDIATION, so look
 * kinds up by constant name and not by display name.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 文书类
 * @ClassName DocumentEvidenceTypeEnum
 */

public enum DocumentEvidenceTypeEnum {
	
	/**
	 * 授权委托书
	 */
	AUTHORIZE_PROXY("a", "授权委托书"),
	
	/**
	 * 当事人身份证明
	 */
	PARTY_IDENTIFICATION_PAPER("j", "当事人身份证明"),
	
	/**
	 * 代理人身份证明
	 */
	AGENT_IDENTIFICATION_PAPER("c", "代理人身份证明"),
	
	/**
	 * 调解申请书
	 */
	MEDIATION_APPLY_BOOK("h", "调解申请书"),
	
	/**
	 * 当事人权利义务告知书
	 */
	PARTY_DROIT_NOTIFY_BOOK("b", "当事人权利义务告知书"),
	
	/**
	 * 调解笔录
	 */
	MEDIATION_RECORD("e", "调解笔录"),
	
	/**
	 * 调查笔录
	 */
	INQUIRE_RECORD("m", "调查笔录"),
	
	/**
	 * 调解协议书
	 */
	MEDIATION_BOOK("y", "调解协议书"),
	
	/**
	 * 调解协议履行证明
	 */
	MEDIATION_AGREEMENT_PERFORM_PROVE("k", "调解协议履行证明"),
	
	/**
	 * 司法确认申请书
	 */
	JUDICIAL_CONFIRM_APPLY_BOOK("l", "司法确认申请书"),
	
	/**
	 * 默认附件
	 */
	DEFAULT_FILE("n", "默认附件"),
	
	/**
	 * 调解回访记录
	 */
	MEDIATION_VIST_RECORD("f", "调解回访记录"),

	/**
	 * 调解证据材料
	 */
	MEDIATION_EVIDENCE_MATERIAL("d", "调解证据材料"),
	
	/**
	 * 承诺书
	 */
	COMMITMENT_BOOK("o", "承诺书"),
	
	/**
	 * 无异议调解方案
	 */
	NO_DISSENT_MEDIATION_SCHEME("p", "无异议调解方案"),
	
	/**
	 * 无争议事实
	 */
	UNDISPUTED_FACT("q", "无争议事实"),
	
	/**
	 * 异议书
	 */
	DISSENT_RECORD("r", "异议书"),
	
	/**
	 * 证据清单
	 */
	EVIDENCE_INVENTORY("u", "证据清单"),
	/**
	 * 信访授权委托书
	 */
	PETITION_AGENT_AUTHORIZE_PROXY("", "信访授权委托书"),
	/**
	 * 一般代理人授权委托书
	 */
	GENERAL_AGENT_AUTHORIZE_PROXY("", "一般代理人授权委托书"),
	
	/**
	 * 特权代理人授权委托书
	 */
	PRIVILEGED_AGENT_AUTHORIZE_PROXY("", "特权代理人授权委托书"),
	
	/** 
	 * 其他
	 */
	OTHER("w", "其他"),
	
	/**
	 * This is the last constant with a non-empty code; every constant declared after it has an
	 * empty code.
	 */
	SETTLE_CASE_TABLE("z", "结案表"),

	CLASSIC_CASE("", "经典案例"),

	LOAN_AGREEMENT("","借款协议"),

	INTERMEDIARY_SERVICE_AGREEMENT("","居间服务协议"),

	PAYMENT_VOUCHERS("","打款凭证"),

	DEFENDANT_IDENTITY_INFORMATION("","被告身份信息"),

	LAW_TERMINATED_PROGRESS("", "正常终结案件调解进度"),

	FINAL_MEDIATION_REPORT("", "终结调解报告"),

	RECONCILIATION_AGREEMENT("", "调解书"),

	WITHDRAW_CASE("", "撤回立案"),

	JUDICIAL_CONFIRM_BOOK("", "司法确认书"),

	CLOSE_CASE_BOOK("", "诉中结案文书"),
	
	COMPRM_SETTLEMENT("", "和解通知书"),
	
	REMINDER_LETTER("", "催告通知书"),
	
	ADDRESS_CONFIRMATION("", "地址确认书"),
	
	APPLICATION_MEDIATION("", "调解申请书"),
	
	MEDIATION_ACCEPT_FORM("", "调解受理登记表"),
	
	LITIGATION_BOOK("", "起诉状"),
	
	// 人民调解申请书
	PEOPLE_MEDIATION_APPLICATION("", "人民调解申请书"),

	// 人民调解调查记录
	PEOPLE_MEDIATION_INVESTIGATION_RECORD("", "人民调解调查记录"),
	
	// 人民调解证据材料
	PEOPLE_MEDIATION_EVIDENCE("", "人民调解证据材料"),

	// 人民调解记录
	PEOPLE_MEDIATION_RECORD("", "人民调解记录"),

	// 人民调解协议书
	PEOPLE_MEDIATION_AGREEMENT("", "人民调解协议书"),
	
	// 人民调解回访记录
	PEOPLE_MEDIATION_VISIT_RECORD("", "人民调解回访记录"),
	
	// 司法确认有关材料（若有）
	PEOPLE_MEDIATION_JUDICIAL_CONFIRMATION("", " 司法确认有关材料（若有）"),
	
	DOSSIER_DESCRIPTION("", "卷宗情况说明"),
	
	// 人民调解受理登记表
	PEOPLE_MEDIATION_ACCEPTANCE_FORM("", "人民调解受理登记表"),

	// 人民调解口头协议登记表
	PEOPLE_MEDIATION_AGREEMENT_FORM("", "人民调解口头协议登记表"),
	// 特权代理人授权委托书
	MADIATION_PROGERSS("", "调解进度");

	private String code;

	private String name;

	DocumentEvidenceTypeEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}
	  
	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	// 根据枚举名（忽略大小写）获取材料枚举，未匹配时返回OTHER
	public static DocumentEvidenceTypeEnum getByName(String name){
		if (name == null){
			return DocumentEvidenceTypeEnum.OTHER;
		}
		for (DocumentEvidenceTypeEnum documentEvidenceTypeEnum: values()) {
			// Matches on name() rather than getName(), so the input must be a constant name such
			// as "mediation_book". A display name such as 调解协议书 matches nothing and yields OTHER.
			if (documentEvidenceTypeEnum.name().equalsIgnoreCase(name)){
				return documentEvidenceTypeEnum;
			}
		}
		return DocumentEvidenceTypeEnum.OTHER;
	}
}
