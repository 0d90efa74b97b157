/*
 * Lists the kinds of documents produced during mediation, each with a Chinese label only. Several
 * constant names match DocumentEvidenceTypeEnum, but they are separate types with no code field.
 */
package com.dravivan.odr.referee.enums;

public enum DocumentTypeEnum {

    MEDIATION_BOOK("调解协议书"),
    COMMITMENT_BOOK("承诺书"),
    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
    UNDISPUTED_FACT("无争议事实"),
    MEDIATION_RECORD("调解笔录"),
    INQUIRE_RECORD("调查笔录"),
    DISSENT_RECORD("异议书"),
    JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),
    RECONCILIATION_AGREEMENT("调解书"),
    JUDICIAL_CONFIRM_BOOK("司法确认书"),

    CLOSE_CASE_BOOK("诉中结案文书"),
    
    FINAL_MEDIATION_REPORT("终结调解报告"),
    
    MEDIATION_APPLY_BOOK("调解申请书"),
    WITHDRAW_CASE("撤回立案");


    private String name;

    private DocumentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
