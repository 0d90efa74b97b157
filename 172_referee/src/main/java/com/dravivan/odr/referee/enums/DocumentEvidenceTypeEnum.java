/*
 * Enumerates the kinds of evidence and document attachment a case can hold, each pairing a short
 * code with a display name. Lookups go by constant name, with OTHER as the fallback for null or
 * unknown input. A fixed subset of types is flagged for financial signing.
 */
package com.dravivan.odr.referee.enums;

public enum DocumentEvidenceTypeEnum {

    AUTHORIZE_PROXY("a", "授权委托书"),
    PARTY_IDENTIFICATION_PAPER("j", "当事人身份证明"),
    AGENT_IDENTIFICATION_PAPER("c", "代理人身份证明"),
    /**
     * Several constants share an empty code, so the code alone cannot tell them apart; only the
     * constant name is unique.
     */
    DEFENDANT_IDENTITY_INFORMATION("", "被告身份信息"),
    DEFENDANT_AGENT_IDENTIFICATION_PAPER("", "代理人身份证明"),

    MEDIATION_APPLY_BOOK("h", "请求法院出具调解书"),
    PARTY_DROIT_NOTIFY_BOOK("b", "当事人权利义务告知书"),
    MEDIATION_RECORD("e", "调解笔录"),
    INQUIRE_RECORD("m", "调查笔录"),
    MEDIATION_BOOK("y", "调解协议书"),
    MEDIATION_AGREEMENT_PERFORM_PROVE("k", "调解协议履行证明"),
    JUDICIAL_CONFIRM_APPLY_BOOK("l", "司法确认申请书"),
    DEFAULT_FILE("n", "默认附件"),
    MEDIATION_VIST_RECORD("f", "调解回访记录"),
    MEDIATION_EVIDENCE_MATERIAL("d", "调解证据材料"),
    COMMITMENT_BOOK("o", "承诺书"),
    NO_DISSENT_MEDIATION_SCHEME("p", "无异议调解方案"),
    UNDISPUTED_FACT("q", "无争议事实"),
    DISSENT_RECORD("r", "异议书"),
    EVIDENCE_INVENTORY("u", "证据清单"),

    PETITION_AGENT_AUTHORIZE_PROXY("", "信访授权委托书"),
    GENERAL_AGENT_AUTHORIZE_PROXY("", "一般代理人授权委托书"),
    PRIVILEGED_AGENT_AUTHORIZE_PROXY("", "特权代理人授权委托书"),
    OTHER("w", "其他"),
    SETTLE_CASE_TABLE("z", "结案表"),
    CLASSIC_CASE("", "经典案例"),
    LOAN_AGREEMENT("", "借款协议"),
    INTERMEDIARY_SERVICE_AGREEMENT("", "居间服务协议"),
    PAYMENT_VOUCHERS("", "打款凭证"),
    ADDRESS_CONFIRMATION("", "地址确认书"),
    LAW_TERMINATED_PROGRESS("", "正常终结案件调解进度"),
    LAW_WORK_PROGRESS("", "正常终结案件工作进度"),
    FINAL_MEDIATION_REPORT("", "终结调解报告"),
    APPLICATION_MEDIATION("", "调解申请书"),
    MEDIATION_ACCEPT_FORM("", "调解受理表"),
    LITIGATION_BOOK("", "起诉状"),
    APPRAISAL_MATERIAL("", "鉴定材料"),
    FINANCIAL_ELEMENTS_TABLE("", "金融要素表"),;

    private String code;
    private String name;

    private DocumentEvidenceTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * getByName 仅匹配name
     *
     * @param name
     * @return
     */
    public static DocumentEvidenceTypeEnum getByName(String name) {
        // A null name never throws here; it falls back to OTHER, just as an unmatched name does.
        if (name == null) {
            return OTHER;
        }
        for (DocumentEvidenceTypeEnum documentEvidenceTypeEnum : values()) {
            // Matches the constant identifier, not the display name field, ignoring case:
            // "loan_agreement" gives LOAN_AGREEMENT, while passing a display name gives OTHER.
            if (documentEvidenceTypeEnum.name().equalsIgnoreCase(name)) {
                return documentEvidenceTypeEnum;
            }
        }
        return OTHER;
    }

    /**
     * The argument must be non-null, since a switch on a null enum throws NullPointerException.
     */
    public static boolean isFinancialSign(DocumentEvidenceTypeEnum evidenceTypeEnum) {
        switch (evidenceTypeEnum) {
            case LOAN_AGREEMENT:
                case INTERMEDIARY_SERVICE_AGREEMENT:
            case PAYMENT_VOUCHERS:
            // OTHER is in this set, so any name that getByName cannot resolve still counts as a
            // financial-sign type.
            case OTHER:
            case DEFENDANT_IDENTITY_INFORMATION:
            case FINANCIAL_ELEMENTS_TABLE:
                return true;
            default:
                return false;
        }
    }
}
