/*
 * Kinds of party: natural person, legal person and unincorporated organisation, each with a
 * Chinese label.
 */
package com.dravivan.odr.document.enums;

/**
 * <p>
 * 用户类型
 * </p>
 */
public enum UserTypeEnum {

    NATURAL_PERSON("自然人"),
    JURIDICAL_PERSON("法人"),
    UNINCORPORATED_ORGANIZATION("非法人组织"),
    ;

    private String name;

    UserTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
