/*
 * Lists the kinds of evidence and supporting documents that can be attached to a case. Each has a
 * short code and a Chinese display name, fixed at construction and exposed by getters.
 */
package com.dravivan.odr.referee.enums;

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
     * Codes are not unique. Most constants have a one-letter code, but several later ones share
     * one code value, so a lookup by code cannot tell those apart; use name() when an exact
     * constant is needed.
     */
    PETITION_AGENT_AUTHORIZE_PROXY("", "信访授权委托书"),
    GENERAL_AGENT_AUTHORIZE_PROXY("", "一般代理人授权委托书"),
    PRIVILEGED_AGENT_AUTHORIZE_PROXY("", "特权代理人授权委托书"),


    OTHER("w", "其他"),

    SETTLE_CASE_TABLE("z", "结案表"),

    BUSINESS_LICENSE("", "企业营业执照"),

    REPRESENTATIVE_IDENTIFICATION_PAPER("", "代表人身份证明"),
    AGENT_AUTHORIZE_PROXY("", "代理人授权委托书"),
    COUNTERCLAIM_BOOK("", "反请求书"),
    CONTRACTS_WITH_ODR_CLAUSE("", "含争议解决条款的文件");

    /**
     * Set only by the constructor, with no setters, so it never changes after construction.
     */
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
}
