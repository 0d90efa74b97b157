/*
 * Enumerates the four case types, each with a fixed Chinese label that getDescribe returns.
 */
package com.dravivan.odr.referee.enums;

/**
 * <p>
 * 案件类型
 * </p>
 */
public enum CaseTypeEnum {
    MEDIATE("调解"),
    SUIT("诉讼"),
    JUDICIAL("司法确认"),
    ARBITRATE("仲裁");

    /**
     * Set only by the constructor and never changed afterwards.
     */
    private String describe;

    CaseTypeEnum(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }
}
