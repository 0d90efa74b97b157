/*
 * Four amount tiers mapped to lowercase English words, with a lookup that never throws.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 调解金额枚举
 * @ClassName CprmAmountEnum
 */

public enum CprmAmountEnum {
    ONE("one"),
    TWO("two"),
    THIRD("third"),
    FOURTH("fourth");

    private String name;

    CprmAmountEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据枚举名返回对应的值，无法匹配时返回“未知”
     */
    public static String getCodeName(String code) {
        String codeName = "未知";
        try {
            // valueOf is case-sensitive: "TWO" yields "two", but "two", null or an unknown name
            // throws here and leaves the fallback in place.
            codeName = CprmAmountEnum.valueOf(code).getName();
        } catch (Exception e) {
        }
        return codeName;
    }
}
