/*
 * Catalogue of document and evidence kinds, each carrying a short code and a Chinese label.
 * getByName maps a type string back to a constant and falls back to OTHER, so callers always get a
 * non-null constant.
 */
package com.dravivan.odr.referee.enums;

public enum DocumentEvidenceTypeEnum {

    AUTHORIZE_PROXY ( "a", "授权委托书" ),
    PARTY_IDENTIFICATION_PAPER ( "j", "当事人身份证明" ),
    AGENT_IDENTIFICATION_PAPER ( "c", "代理人身份证明" ),
    MEDIATION_APPLY_BOOK ( "h", "调解申请书" ),
    PARTY_DROIT_NOTIFY_BOOK ( "b", "当事人权利义务告知书" ),
    MEDIATION_RECORD ( "e", "调解笔录" ),
    INQUIRE_RECORD ( "m", "调查笔录" ),
    MEDIATION_BOOK ( "y", "调解协议书" ),
    MEDIATION_AGREEMENT_PERFORM_PROVE ( "k", "调解协议履行证明" ),
    JUDICIAL_CONFIRM_APPLY_BOOK ( "l", "司法确认申请书" ),
    DEFAULT_FILE ( "n", "默认附件" ),
    MEDIATION_VIST_RECORD ( "f", "调解回访记录" ),
    MEDIATION_EVIDENCE_MATERIAL ( "d", "调解证据材料" ),
    COMMITMENT_BOOK ( "o", "承诺书" ),
    NO_DISSENT_MEDIATION_SCHEME ( "p", "无异议调解方案" ),
    UNDISPUTED_FACT ( "q", "无争议事实" ),
    DISSENT_RECORD ( "r", "异议书" ),
    EVIDENCE_INVENTORY ( "u", "证据清单" ),
    PETITION_AGENT_AUTHORIZE_PROXY ( "", "信访授权委托书" ),
    GENERAL_AGENT_AUTHORIZE_PROXY ( "", "一般代理人授权委托书" ),
    PRIVILEGED_AGENT_AUTHORIZE_PROXY ( "", "特权代理人授权委托书" ),
    OTHER ( "w", "其他" ),
    SETTLE_CASE_TABLE ( "z", "结案表" ),
    CLASSIC_CASE ( "", "经典案例" ),
    LOAN_AGREEMENT ( "", "借款协议" ),
    INTERMEDIARY_SERVICE_AGREEMENT ( "", "居间服务协议" ),
    PAYMENT_VOUCHERS ( "", "打款凭证" ),
    DEFENDANT_IDENTITY_INFORMATION ( "", "被告身份信息" ),
    LAW_TERMINATED_PROGRESS ( "", "正常终结案件调解进度" ),
    /**
     * 人民调解：当事人权利义务告知书
     */
    P_MEDIATION_PARTY_NOTICE ( "", "人民调解当事人权利义务告知书" ),
    /**
     * 人民调解：申请调解申请书
     */
    P_MEDIATION_APPLY_BOOK ( "", "人民调解申请书" );

    /**
     * Short code set by each constant; getByName does not use it and matches on the constant name
     * instead.
     */
    private String code;
    private String name;

    private DocumentEvidenceTypeEnum( String code, String name ) {
        this.code = code;
        this.name = name;
    }

    /**
     * 获取 code
     * 
     * @return 返回 code
     */
    public String getCode() {
        return code;
    }

    /**
     * 获取 name
     * 
     * @return 返回 name
     */
    public String getName() {
        return name;
    }

    /**
     * 根据ENUM类型名称获取ENUM对象
     * @param name 类型名称
     * @return 匹配的ENUM对象，找不到时返回 OTHER
     */
    public static DocumentEvidenceTypeEnum getByName(String name){
        if (name == null){
            return OTHER;
        }
        for (DocumentEvidenceTypeEnum documentEvidenceTypeEnum : DocumentEvidenceTypeEnum.values()) {
            if (documentEvidenceTypeEnum.name().equalsIgnoreCase(name)){
                return documentEvidenceTypeEnum;
            }
        }
        return OTHER;
    }
}
