/*
 * Names three party kinds with Chinese labels and converts a label back into its constant's
 * name().
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.util.StringUtils;

public enum UserTypeEnum {

    NATURAL_PERSON("自然人"),

    JURIDICAL_PERSON("法人"),

    UNINCORPORATED_ORGANIZATION("非法人组织");

    private String name;

    UserTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Trims the input and compares it exactly with each label in declaration order, returning the
     * first match's name(). For example, " 法人 " gives "JURIDICAL_PERSON". Input that fails the
     * isNotBlank check, or that matches no label, returns null, so callers must handle null.
     */
    public static String toUserType(String userTypeName) {
        if (StringUtils.isNotBlank(userTypeName)) {
            UserTypeEnum[] typeEnums = UserTypeEnum.values();
            for (UserTypeEnum type : typeEnums) {
                if (type.getName().equals(userTypeName.trim())) {
                    return type.name();
                }
            }
        }
        return null;
    }

}
