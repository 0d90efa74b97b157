/*
 * Holds user sex values and converts between constant names, Chinese labels and a numeric
 * collection code.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户性别类型枚举
 */
public enum UserSexTypeEnum {
    MALE("男"),FEMALE("女"),OTHER("其他");

    private String name;

    UserSexTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static String[] getNames() {
        UserSexTypeEnum[] userSexTypeEnums = UserSexTypeEnum.values();
        // The labels come out in declaration order, so index i matches values()[i]. A fresh array
        // is built on every call.
        String[] names = new String[userSexTypeEnums.length];
        for (int i = 0; i < userSexTypeEnums.length; i++) {
            names[i] = userSexTypeEnums[i].getName();
        }
        return names;
    }

    /**
     * 按中文名称取编码（枚举名），未知名称返回 null
     */
    public static String getCodeByName(String name) {
        for (UserSexTypeEnum e : UserSexTypeEnum.values()) {
            if (e.getName().equals(name)) {
                return e.name();
            }
        }
        return null;
    }

    /**
     * 按信息采集性别代码（1男，2女）取编码（枚举名），其他代码返回 null
     */
    public static String nameByInfoCollectCode(String infoCollectCode) {
        if ("1".equals(infoCollectCode)) {
            return MALE.name();
        }
        // Only "1" and "2" map to a constant. "3", null or a padded " 1" return null, so OTHER has
        // no collection code.
        return "2".equals(infoCollectCode) ? FEMALE.name() : null;
    }
}
