/*
 * Names meeting sources and maps a constant name to its label, defaulting to the FROM_OTHER label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 会议形式枚举
 *
 */
public enum MeetingFormTypeEnum {

    FROM_YGXF("阳光信访"),

    FROM_OTHER("其他");

    private final String name;

    MeetingFormTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据枚举类型字符串获取name字段
     * @param enumString 枚举key字符串
     * @return 枚举name字段
     */
    public static String getNameByEnums(String enumString) {
        for (MeetingFormTypeEnum e : MeetingFormTypeEnum.values()) {
            // The match is exact and case-sensitive: "FROM_YGXF" returns its own label, while
            // "from_ygxf", null or unknown text falls through to the default.
            if (e.toString().equals(enumString)) {
                return e.getName();
            }
        }
        return MeetingFormTypeEnum.FROM_OTHER.getName();
    }


}
