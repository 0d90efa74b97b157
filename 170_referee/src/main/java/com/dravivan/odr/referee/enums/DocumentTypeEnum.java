/*
 * Names the mediation document types with Chinese labels and groups them by signing and editing
 * rules through static predicates that take either a constant or its name string.
 */
package com.dravivan.odr.referee.enums;

/**
 * 文书类型
 *
 */
public enum DocumentTypeEnum {

	LAWSUIT_FEEDBACK("诉前调解案件反馈表"),
	MEDIATION_BOOK("调解协议书"),
	COMMITMENT_BOOK("无异议调解方案承诺书"),
	NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
	UNDISPUTED_FACT("无争议事实"),
	MEDIATION_RECORD("调解笔录"),
	INQUIRE_RECORD("调查笔录"),
	DISSENT_RECORD("异议书"),
	JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),
	APPLY_MEDITATION_BOOK("申请出具调解书"),
	JUDICIAL_CONFIRM_BOOK("司法确认书"),
	RECONCILIATION_AGREEMENT("调解书"),
	WITHDRAW_CASE("撤回立案"),
	MEDIATION_APPLY_BOOK("调解申请书"),
	FINAL_MEDIATION_REPORT("终结调解报告"),
	CLOSE_CASE_BOOK("诉中结案文书")
	;

	private String name;

	private DocumentTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static boolean noNeedSign(DocumentTypeEnum documentType) {

		return false;
	}

	/**
	 * <p>
	 * <p>
	 * 判断文书是否是调解笔录和调查笔录
	 *
	 */
	public static Boolean isRecord(String documentType) {
		// Matches the constant name, not the Chinese label, ignoring case: "mediation_record"
		// gives true, while "调解笔录" and null give false.
		return MEDIATION_RECORD.name().equalsIgnoreCase(documentType) || INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
	}

	/**
	 * <p>
	 * <p>
	 * 判断文书是否只需要调解员进行签名
	 *
	 */
	public static boolean onlyMediatorSign(DocumentTypeEnum documentType) {

		// Calling equals on the constant makes a null argument return false instead of throwing.
		return LAWSUIT_FEEDBACK.equals(documentType);
	}

	/**
	 * <p>
	 * <p>
	 * 判断文书是否在编辑签名前需要清除文书签名人员
	 *
	 */
	public static boolean isCleanPersonnelWhenEdit(DocumentTypeEnum documentType) {

		// Only these three agreement-style documents qualify; MEDIATION_RECORD or a null argument
		// yields false.
		return MEDIATION_BOOK.equals(documentType) ||
				NO_DISSENT_MEDIATION_SCHEME.equals(documentType) ||
				UNDISPUTED_FACT.equals(documentType);
	}
}
