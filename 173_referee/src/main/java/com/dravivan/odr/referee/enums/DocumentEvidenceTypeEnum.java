/*
 * Enumerates dossier document and evidence types, each with a short code and a Chinese label, and
 * resolves a type from a string with OTHER as the fallback. Codes are not unique: many constants
 * share the empty string, so the code cannot serve as a reverse lookup key.
 */
package com.dravivan.odr.referee.enums;

/**
 * 电子卷宗文书和证据类型
 */
public enum DocumentEvidenceTypeEnum {
    AUTHORIZE_PROXY("a", "授权委托书"),
    PARTY_IDENTIFICATION_PAPER("j", "当事人身份证明"),
    AGENT_IDENTIFICATION_PAPER("c", "代理人身份证明"),
    MEDIATION_APPLY_BOOK("h", "调解申请书"),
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
    /**
     * The entries with an empty code share that value with each other, so they can be told apart
     * only by constant or label.
     */
    PETITION_AGENT_AUTHORIZE_PROXY("", "信访授权委托书"),
    GENERAL_AGENT_AUTHORIZE_PROXY("", "一般代理人授权委托书"),
    PRIVILEGED_AGENT_AUTHORIZE_PROXY("", "特权代理人授权委托书"),
    OTHER("w", "其他"),
    SETTLE_CASE_TABLE("z", "结案表"),
    CLASSIC_CASE("", "经典案例"),
    LOAN_AGREEMENT("", "借款协议"),
    INTERMEDIARY_SERVICE_AGREEMENT("", "居间服务协议"),
    PAYMENT_VOUCHERS("", "打款凭证"),
    DEFENDANT_IDENTITY_INFORMATION("", "被告身份信息"),
    ASSESSMENT_MEDIATION_REPORTS("", "评估专家的评估报告"),
    MEDIATION_CONFIRM_LETTER("", "调解确认函"),
    MEDIATION_SUGGESTIONS("", "调解员意见"),
    EVALUATION_APPLY_BOOK("", "评估申请书"),
    EVALUATION_EXPERT_APPROVAL("", "评估专家审批表"),
    CASE_ASSIGNMENT("", "案件分派表"),
    /**
     * APPLICATION_MEDIATION carries the same label as MEDIATION_APPLY_BOOK; only the constant name
     * and code differ.
     */
    APPLICATION_MEDIATION("", "调解申请书"),
    MEDIATION_ACCEPT_FORM("", "受理登记表"),
    JUDICIAL_CONFIRM_BOOK("", "司法确认书"),
    MEDIATION_INTENTION_CONFIRM_BOOK("", "调解意愿确认函"),
    MEDIATION_RESULT_CONFIRM_BOOK("", "调解结果确认函"),
    OTHER_BOOK("", "其他文书");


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

    /**
     * Matches against the constant identifier from name(), not the Chinese label, ignoring case:
     * getByName("mediation_book") gives MEDIATION_BOOK, while getByName("调解协议书") gives OTHER. Null
     * and unmatched input both fall back to OTHER, so callers never receive null.
     */
    public static DocumentEvidenceTypeEnum getByName(String name) {
        if (name == null) {
            return DocumentEvidenceTypeEnum.OTHER;
        }
        for (DocumentEvidenceTypeEnum docType : DocumentEvidenceTypeEnum.values()) {
            if (docType.name().equalsIgnoreCase(name)) {
                return docType;
            }
        }
        return DocumentEvidenceTypeEnum.OTHER;
    }
}
