/*
 * Lists the kinds of attachment for a suit, each constant carrying a Chinese display label that
 * getName returns; main prints every constant with its label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 诉讼附件相关
 **/
public enum SuitAttachmentTypeEnum {

    // 司法确认申请书
    JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),

    // 调解协议书
    MEDIATION_BOOK("调解协议书"),

    // 调解书
    AGREEMENT_BOOK("调解书"),

    // 非诉调解 - 调解笔录
    MEDIATION_RECORD("调解笔录"),

    // 非诉调解 - 当事人身份证明
    PARTY_IDENTIFICATION_PAPER("当事人身份证明"),

    // 非诉调解 - 调解进度
    MADIATION_PROGERSS("调解进度"),

    // 裁定书
    AWARD("裁定书"),

    // 证据材料
    EVIDENCE_MATERIAL("证据材料")

    ;


    /**
     * Separate from the built-in name(), which gives the constant identifier; this holds the
     * display label.
     */
    private final String name;

    SuitAttachmentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }



    /**
     * Prints one line per constant in declaration order as identifier, comma, label, for example
     * "AWARD, 裁定书".
     */
    public static void main(String[] args) {
        SuitAttachmentTypeEnum[] typeEnums = SuitAttachmentTypeEnum.values();
        for (int i = 0; i < typeEnums.length; i++) {
            System.out.println(typeEnums[i].name() + ", " + typeEnums[i].getName());
        }
    }
}
