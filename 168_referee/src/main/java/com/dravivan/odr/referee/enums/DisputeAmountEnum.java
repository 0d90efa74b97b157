/*
 * Four dispute-amount tiers mapped to lowercase English words, with a lookup that never throws.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 争议金额枚举
 * @ClassName DisputeAmountEnum
 */

public enum DisputeAmountEnum {
    ONE("one"),
    TWO("two"),
    THIRD("third"),
    FOURTH("fourth");

    private String name;

    DisputeAmountEnum(String name) {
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
            // valueOf is case-sensitive: "THIRD" yields "third", but "third", null or an unknown
            // name throws here and leaves the fallback in place.
            codeName = DisputeAmountEnum.valueOf(code).getName();
        } catch (Exception e) {
        }
        return codeName;
    }

}
