/*
 * Names the middle-level attachment categories, from identity proofs and evidence lists to
 * judicial confirmation and arbitration documents, each with a Chinese label. It adds a lookup by
 * constant name.
 */
package com.dravivan.odr.referee.enums;

/**
 * 附件中间类别
 *
 */
public enum CategoryMiddleTypeEnum {

    IDENTITY_CERTIFICATE("身份证明"),
    EVIDENCE_INVENTORY("证据清单"),
    DOCUMENT_MATERIAL("文书材料"),
    OTHER("其他"),

    LITIGATION_BOOK("申请书（民事特别程序）"),
    JUDICIAL_EVIDENCE_MATERIAL("司法确认主要证据材料"),
    JURISDICTION_EVIDENCE_MATERIAL("管辖依据材料"),
    MATERIALS_LIST("材料清单"),
    CONFIRMATION_OF_ADDRESS("送达地址确认书"),
    ENTRUST_LIST("授权委托材料"),

    ARBITRATION_APPLICATION("仲裁申请书"),
    ARBITRATION_AGREEMENT("仲裁协议书"),
    JUDICIAL_DOCUMENT("内网结案文书"),
    INTRANET_MATERIAL("内网卷宗材料"),
    INDUCTION_MATERIAL("引调材料");

    private String name;

    private CategoryMiddleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据常量名取出类型
     */
    public static CategoryMiddleTypeEnum getTypeByValue(String value) {

        // toString is not overridden here, so it yields the constant name. Unlike valueOf, an
        // unknown or null value falls through to return null rather than throwing.
        for (CategoryMiddleTypeEnum constant : CategoryMiddleTypeEnum.values()) {
            if (constant.toString().equals(value)) {
                return constant;
            }
        }
        return null;
    }
}
