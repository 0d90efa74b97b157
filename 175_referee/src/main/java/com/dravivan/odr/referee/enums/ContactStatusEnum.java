/*
 * Contact states keyed by a String index with a description, but no constants are declared, so
 * values() is empty.
 */
package com.dravivan.odr.referee.enums;

/**
 * 金融案件联系状态
 */
public enum ContactStatusEnum {

    ;

    private String index;

    private String desc;

    ContactStatusEnum(String index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    public String getIndex() {
        return index;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 根据序号查询，未匹配返回 null
     */
    public static ContactStatusEnum findByIndex(String index) {
        // With no constants the loop never runs, so this returns null for every index, null
        // included.
        for (ContactStatusEnum e : values()) {
            if (e.index.equals(index)) {
                return e;
            }
        }
        return null;
    }
}
