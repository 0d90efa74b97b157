/*
 * Names the kinds of material attached to a case, each constant holding a short code and a display
 * name; the type offers only getters, with no lookup by code or name.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 材料类型
 */

public enum DocumentEvidenceTypeEnum {

    //身份证明
    IDENTITY_CERTIFICATE("","身份证明"),

    //授权委托书
    AUTHORIZE_PROXY("a","授权委托书"),

    //当事人身份证明
    PARTY_IDENTIFICATION_PAPER("j","当事人身份证明"),

    //代理人身份证明
    AGENT_IDENTIFICATION_PAPER("c","代理人身份证明"),

    //文书材料
    DOCUMENT_MATERIAL("","文书材料"),

    //调解申请书
    MEDIATION_APPLY_BOOK("h","调解申请书"),

    //当事人权利义务告知书
    PARTY_DROIT_NOTIFY_BOOK("b","当事人权利义务告知书"),

    //调解笔录
    MEDIATION_RECORD("e","调解笔录"),

    //调查笔录
    INQUIRE_RECORD("m","调查笔录"),

    //调解协议书
    MEDIATION_BOOK("y", "调解协议书"),

    //调解协议履行证明
    MEDIATION_AGREEMENT_PERFORM_PROVE("k","调解协议履行证明"),

    //司法确认申请书
    JUDICIAL_CONFIRM_APPLY_BOOK("l","司法确认申请书"),

    //默认附件
    DEFAULT_FILE("n","默认附件"),

    //调解回访记录
    MEDIATION_VIST_RECORD("f", "调解回访记录"),

    //调解证据材料
    MEDIATION_EVIDENCE_MATERIAL("d","调解证据材料"),

    //承诺书
    COMMITMENT_BOOK("o", "承诺书"),

    //无异议调解方案
    NO_DISSENT_MEDIATION_SCHEME("p", "无异议调解方案"),

    //无争议事实
    UNDISPUTED_FACT("q", "无争议事实"),

    //异议书
    DISSENT_RECORD("r", "异议书"),

    //证据清单
    EVIDENCE_INVENTORY("u", "证据清单"),

    /**
     * 信访委托书
     */
    PETITION_AGENT_AUTHORIZE_PROXY("","信访授权委托书"),

    /**
     * 一般代理人授权委托书
     */
    GENERAL_AGENT_AUTHORIZE_PROXY("","一般代理人授权委托书"),

    /**
     * 特权代理人授权委托书
     */
    PRIVILEGED_AGENT_AUTHORIZE_PROXY("","特权代理人授权委托书"),

    /**
     * 焦点争议事项
     */
    FOCUS_DISPUTES("","焦点争议事项"),
    /**
     * 地址确认书
     */
    ADDRESS_CONFIRMATION("","地址确认书"),
    /**
     * 调解失败报告
     */
    FINAL_MEDIATION_REPORT("","调解失败报告"),
    /**
     * 调解成功报告
     */
    FINAL_MEDIATION_SUCCESS_REPORT("","调解成功报告"),

    OTHER("w","其他"),

    //结案表
    SETTLE_CASE_TABLE("z","结案表"),

    /**
     * The first seven constants from here share their constant names with DocumentTypeEnum, so the
     * same name() string resolves in either enum. APPRAISAL_MATERIAL, DISPUTE_RECORDS and
     * INDUCTION_MATERIAL have no counterpart there.
     */
    CUSTOM_INSTRUMENTS("","自定义文书"),

    RECONCILIATION_AGREEMENT("","调解书"),

    WITHDRAW_CASE("","撤回立案"),

    JUDICIAL_CONFIRM_BOOK("","司法确认书"),

    CLOSE_CASE_BOOK("","诉中结案文书"),

    APPLICATION_MEDIATION("","调解申请书"),

    MEDIATION_ACCEPT_FORM("","调解受理登记表"),

    APPRAISAL_MATERIAL("","鉴定材料"),

    DISPUTE_RECORDS("","纠纷记录"),

    INDUCTION_MATERIAL("","引调材料"),



    ;

    /**
     * Holds a single letter or a blank. Many constants share the blank code, among them
     * IDENTITY_CERTIFICATE, DOCUMENT_MATERIAL and every constant from
     * PETITION_AGENT_AUTHORIZE_PROXY onward except OTHER and SETTLE_CASE_TABLE, so the code alone
     * does not single out a constant.
     */
    private String code;
    /**
     * Display names need not be unique: MEDIATION_APPLY_BOOK and APPLICATION_MEDIATION both carry
     * 调解申请书, so tell constants apart by name() rather than by this label.
     */
    private String name;

    DocumentEvidenceTypeEnum(String code, String name){
        this.code = code;
        this.name = name;
    }

    public String getCode(){
        return this.code;
    }

    public String getName(){
        return this.name;
    }
}
