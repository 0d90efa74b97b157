/*
 * Document types used in the mediation workflow, each with a Chinese display label. Static
 * predicates group the types by signing rule (only the applicant, only the mediator, no mediator,
 * no signature), by whether mediator details are needed, by whether a document is only saved and
 * sent, and by whether it leaves case progress unchanged. isRecord and isPartyFistSign take the
 * type as a String and compare it case-insensitively with the constant name; the other predicates
 * take the enum itself.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum DocumentTypeEnum {

	OTHER("其他"),
	MEDIATION_BOOK("调解协议书"),
	COMMITMENT_BOOK("承诺书"),
	NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
	/**
	 * 无争议事实确认协议
	 */
	UNDISPUTED_FACT("无争议事实确认协议"),
	MEDIATION_RECORD("调解笔录"),
	INQUIRE_RECORD("调查笔录"),
	/**
	 * 异议书
	 */
	DISSENT_RECORD("异议书"),
	/**
	 * 正常终结案件调解进度
	 */
	LAW_TERMINATED_PROGRESS("正常终结案件调解进度"),
	/**
	 * 司法确认申请书
	 */
	JUDICIAL_CONFIRM_APPLY_BOOK("申请司法确认书"),
	/**
	 * 终结调解报告
	 */
	FINAL_MEDIATION_REPORT("终结调解报告"),
	/**
	 * 调解申请书(请求法院出具调解书)
	 */
	MEDIATION_APPLY_BOOK("请求法院出具调解书"),
	/**
	 * 调解书
	 */
	RECONCILIATION_AGREEMENT("调解书"),
	/**
	 * 撤回立案
	 */
	WITHDRAW_CASE("撤回立案"),
	/**
	 * 司法确认书
	 */
	JUDICIAL_CONFIRM_BOOK("司法确认书"),
	/**
	 * 诉中结案文书
	 */
	CLOSE_CASE_BOOK("诉中结案文书"),
	/**
	 * 和解通知书
	 */
	COMPRM_SETTLEMENT("和解通知书"),
	/**
	 * 催告通知书
	 */
	REMINDER_LETTER("催告通知书"),
	/**
	 * 地址确认书
	 */
	ADDRESS_CONFIRMATION("地址确认书"),
	/**
	 * 调解申请书
	 */
	APPLICATION_MEDIATION("调解申请书"),
	/**
	 * 调解受理登记表
	 */
	MEDIATION_ACCEPT_FORM("调解受理登记表"),
	/**
	 * 司法确认受理通知书
	 */
	JUDICIAL_CONFIRM_ACCEPT("司法确认受理通知书"),
	JUDICIAL_CONFIRM_DOCUMENT("文书类"),
	JUDICIAL_CONFIRM_APPLY("申请类"),
	JUDICIAL_CONFIRM_EVIDENCE("证据类"),
	JUDICIAL_CONFIRM_AGENT("代理类"),
	JUDICIAL_CONFIRM_OTHER("其他类"),
	MEDIATION_REFUSE_NOTICE("不予受理告知书"),
	MEDIATION_FINAL_NOTICE("人民调解终止告知书"),
	P_MEDIATION_APPLY_BOOK("人民调解申请书"),
	P_MEDIATION_PARTY_NOTICE("人民调解当事人权利义务告知书"),
	RECEIPT_CONFIRMATION("回证确认书");

	private String name;

	private DocumentTypeEnum(String name) {
		this.name = name;
	}

	/**
	 * A null or unknown string matches neither name, so the result is false; "mediation_record"
	 * gives true.
	 */
	public static Boolean isRecord(String documentType) {
		return MEDIATION_RECORD.name().equalsIgnoreCase(documentType) || INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
	}

	public static Boolean isPartyFistSign(String documentType) {
		return ADDRESS_CONFIRMATION.name().equalsIgnoreCase(documentType) || APPLICATION_MEDIATION.name().equalsIgnoreCase(documentType);
	}

	public static Boolean needMediatorInfo(DocumentTypeEnum documentType) {
		// Negates a match against four types, so null or any other type yields true, while
		// APPLICATION_MEDIATION yields false.
		return !(MEDIATION_RECORD.equals(documentType) || INQUIRE_RECORD.equals(documentType) || DISSENT_RECORD.equals(documentType) || APPLICATION_MEDIATION.equals(documentType));
	}

	public static boolean noNeedSign(DocumentTypeEnum documentType) {
		return FINAL_MEDIATION_REPORT.equals(documentType);
	}

	/**
	 * 是否只需要申请人签字文书
	 *
	 * @param documentType
	 *            文书类型
	 */
	public static boolean onlyApplicantSign(DocumentTypeEnum documentType) {
		// Plain equals on constants, so null returns false here, as in the other enum-typed
		// predicates except needMediatorInfo.
		return APPLICATION_MEDIATION.equals(documentType) || MEDIATION_ACCEPT_FORM.equals(documentType) || P_MEDIATION_APPLY_BOOK.equals(documentType);
	}

	/**
	 * 不需要调解员签字的文书
	 *
	 * @param documentType
	 *            文书类型
	 */
	public static boolean noMediatorSign(DocumentTypeEnum documentType) {
		return JUDICIAL_CONFIRM_APPLY_BOOK.equals(documentType) || P_MEDIATION_APPLY_BOOK.equals(documentType) || P_MEDIATION_PARTY_NOTICE.equals(documentType);
	}

	/**
	 * 申请文书只需要调解员签字
	 *
	 * @param documentType
	 *            文书类型
	 */
	public static boolean onlyMediatorSign(DocumentTypeEnum documentType) {
		return MEDIATION_APPLY_BOOK.equals(documentType);
	}

	/**
	 * 判断是否只需要保存并发送
	 *
	 * @param documentType
	 *            文书类型
	 * @return true or false
	 */
	public static boolean isSaveAndSend(DocumentTypeEnum documentType) {
		return APPLICATION_MEDIATION.equals(documentType);
	}

	/**
	 * @return 返回 name
	 */
	public String getName() {
		return name;
	}

	/**
	 * 获取终结案件的申请文书类型
	 */
	public static List<DocumentTypeEnum> getCaseEndDoc() {
		// Guava builds a new mutable list on each call, so a caller can change it without
		// affecting later calls.
		return Lists.newArrayList(JUDICIAL_CONFIRM_APPLY_BOOK, DocumentTypeEnum.MEDIATION_APPLY_BOOK);
	}

	/**
	 * 不需要改变案件调解进度的文书
	 */
	public static boolean noChangeCaseProgress(DocumentTypeEnum documentType) {
		// Only the two people's-mediation types return true; every other type, and null, return
		// false.
		return P_MEDIATION_APPLY_BOOK.equals(documentType) || P_MEDIATION_PARTY_NOTICE.equals(documentType);
	}

}
