/*
 * Lists the document kinds handled for a case, each with a Chinese display name, and groups them
 * through static predicates that decide signing and content rules. Callers turn a stored string
 * into a constant with getDocumentTypeByName, then ask predicates such as noNeedSign,
 * onlyApplicantSign or needMediatorInfo how to treat it. A few predicates take the raw string
 * instead. When adding a kind, check each predicate, because a kind not listed gets that
 * predicate's default result.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * @Description: 文书类型
 * @ClassName DocumentTypeEnum
 */

public enum DocumentTypeEnum {
    /**
     * 调解协议书
     */
    MEDIATION_BOOK("调解协议书"),
	/**
	 * 承诺书
	 */
	COMMITMENT_BOOK("承诺书"),
	
	/**
	 * 无异议调解方案
	 */
	NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
	
	/**
	 * 无争议事实确认协议
	 */
	UNDISPUTED_FACT("无争议事实确认协议"),
	
	/**
	 * 调解笔录
	 */
	MEDIATION_RECORD("调解笔录"),
	
	/**
	 * 调查笔录
	 */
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
	 * 司法申请确认
	 */
	JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),

	/**
	 * 终结调解报告
	 */
	FINAL_MEDIATION_REPORT("终结调解报告"),
	
	/**
	 * 请求法院出具调解书
	 */
	MEDIATION_APPLY_BOOK("请求法院出具调解书"),

	/**
	 * 调解书
	 */
	RECONCILIATION_AGREEMENT("调解书"),
	// 撤回立案申请书
	WITHDRAW_CASE("撤回立案"),
	// 司法确认书
	JUDICIAL_CONFIRM_BOOK("司法确认书"),
	CLOSE_CASE_BOOK("诉中结案文书"),
	
	COMPRM_SETTLEMENT("和解通知书"),
	
	REMINDER_LETTER("催告通知书"),

	ADDRESS_CONFIRMATION("地址确认书"),

	// 调解申请书
	APPLICATION_MEDIATION("调解申请书"),
	
	// 调解受理登记表
	MEDIATION_ACCEPT_FORM("调解受理登记表"),
	
	// 自定义文书
	CUSTOM_INSTRUMENTS("自定义文书");
	  

    private String name;

    DocumentTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Exact, case-sensitive match on constant names. It returns null for null or unknown input, so
     * callers must check the result before using it.
     */
    public static DocumentTypeEnum getDocumentTypeByName(String value) {
        for (DocumentTypeEnum documentTypeEnum : DocumentTypeEnum.values()) {
            if (documentTypeEnum.name().equals(value)) {
                return documentTypeEnum;
            }
        }
        return null;
    }

    public static Boolean isJudicial(String documentType) {
        // Case-sensitive, whereas isRecord and isPartyFistSign ignore case:
        // "judicial_confirm_apply_book" is false here, but "mediation_record" is true in isRecord.
        return JUDICIAL_CONFIRM_APPLY_BOOK.name().equals(documentType);
    }

    public static Boolean isRecord(String documentType) {
        return MEDIATION_RECORD.name().equalsIgnoreCase(documentType) || INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
    }
    /**
     * 
     * @Title: isPartyFistSign 
     * @Description: 当事人需要先签字的文书
     * @param documentType
     * @return Boolean
     */
    public static Boolean isPartyFistSign(String documentType) {
        return ADDRESS_CONFIRMATION.name().equalsIgnoreCase(documentType) || APPLICATION_MEDIATION.name().equalsIgnoreCase(documentType);
    }
    
    public static Boolean needMediatorInfo(DocumentTypeEnum documentType) {
    	// The checks are negated, so null or any kind not listed returns true; only these four
    	// kinds return false.
    	return !MEDIATION_RECORD.equals(documentType) 
    			&& !INQUIRE_RECORD.equals(documentType) 
    			&& !DISSENT_RECORD.equals(documentType)
    			&& !APPLICATION_MEDIATION.equals(documentType);
    }
    
	/**
	 * 
	 * @Title: noNeedSign
	 * @Description: 文书不需要调解员、当事人签字
	 * @param documentType
	 * @return boolean
	 */
	public static boolean noNeedSign(DocumentTypeEnum documentType) {
		return FINAL_MEDIATION_REPORT.equals(documentType);
	}
	
	public static boolean onlyApplicantSign(DocumentTypeEnum documentType) {
		// Equality on constants means null returns false here and in the other signing predicates.
		return APPLICATION_MEDIATION.equals(documentType)
				|| MEDIATION_ACCEPT_FORM.equals(documentType);
	}
	
	
	/**
	 * @Title: onlyMediatorSign
	 * @Description: 文书只需要调解员签字
	 * @param documentType
	 * @return boolean
	 */
	public static boolean onlyMediatorSign(DocumentTypeEnum documentType) {
		return MEDIATION_APPLY_BOOK.equals(documentType);
	}
	
	
	public static boolean isSaveAndSend(DocumentTypeEnum documentType) {
		// APPLICATION_MEDIATION also appears in onlyApplicantSign, isPartyFistSign and
		// needMediatorInfo, so changing how it is handled touches all four.
		return APPLICATION_MEDIATION.equals(documentType);
	}
	  
	public String getName() {
		return name;
	}

	/**
	 *
	 * 结案文书
	 * return List
	 */
	public static List<DocumentTypeEnum> getCaseEndDoc(){
		// Builds a new mutable list on each call, so a caller can modify the result without
		// affecting later calls.
		return Lists.newArrayList(JUDICIAL_CONFIRM_APPLY_BOOK, MEDIATION_APPLY_BOOK);
	}
	
	/**
	 * 
	 * @Title: isHtmlBook 
	 * @Description: 是否是自定义文书
	 * @param documentType
	 * @return Boolean
	 */
	public static Boolean isHtmlBook(DocumentTypeEnum documentType) {
	  	  return CUSTOM_INSTRUMENTS.equals(documentType);
	}
}
