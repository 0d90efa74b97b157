/*
 * Review states with Integer indexes 0 to 2, where findByIndex maps an index back to its constant
 * and isExamine builds on that lookup.
 */
package com.dravivan.odr.referee.enums;

/**
 * 金融案件审核状态
 */
public enum ExamineStatusEnum {

    UNREVIEWED(0, "未审核"),

    REVIEW_PASS(1, "审核通过"),

    REVIEW_NO_PASS(2, "审核不通过");

    private Integer index;

    private String desc;

    ExamineStatusEnum(Integer index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    public Integer getIndex() {
        return index;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 根据序号查询，未匹配返回 null
     */
    public static ExamineStatusEnum findByIndex(Integer index) {
        for (ExamineStatusEnum e : values()) {
            // Calls equals on the constant's own non-null index, so a null argument fails to match
            // and yields null.
            if (e.index.equals(index)) {
                return e;
            }
        }
        return null;
    }

    /**
     * 是否已审核
     */
    public static Boolean isExamine(Integer index) {
        ExamineStatusEnum e = findByIndex(index);
        // True only for indexes 1 and 2: isExamine(2) finds REVIEW_NO_PASS and returns true, while
        // 0, null or 5 return false.
        return e != null && e != UNREVIEWED;
    }
}
