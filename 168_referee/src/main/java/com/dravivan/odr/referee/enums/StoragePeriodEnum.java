/*
 * Lists archive retention periods, storing the year count as a string label.
 */
package com.dravivan.odr.referee.enums;

/**
 * @description：档案保存期限（年）
 */
public enum StoragePeriodEnum {

    FIVE_YEAR("5"),
    TEN_YEAR("10"),
    FOEVER("-1");

    private String name;

    StoragePeriodEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Looks up by constant name: "TEN_YEAR" gives "10"; null or unknown names make valueOf throw,
     * so "未知" is returned.
     */
    public static String getCodeName(String code) {
        String codeName = "未知";
        try {
            codeName = StoragePeriodEnum.valueOf(code).getName();
        } catch (Exception e) {
            // ignored
        }
        return codeName;
    }
}
