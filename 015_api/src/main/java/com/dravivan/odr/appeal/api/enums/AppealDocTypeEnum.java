/*
 * Document template categories. The numbers 1 to 6 in the comment below match each constant's
 * ordinal plus one, so reordering the constants would break that match.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 文书模板分类(1处理意见书（word版）,2处理报告（word版）,3调解协议书（word版）,4息访承诺书（word版）,5送达回证,6其他)
 */
public enum AppealDocTypeEnum {
    LETTER_HANDLE_OPINION("处理意见书（word版）"),
    LETTER_HANDLE_REPORT("处理报告（word版）"),
    LETTER_MEDIATION_AGREEMENT("调解协议书（word版）"),
    LETTER_COMMIT_BOOK("息访承诺书（word版）"),
    LETTER_DELIVERY_RECEIPT("送达回证"),
    LETTER_OTHER("其他");

    private String desc;

    AppealDocTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
