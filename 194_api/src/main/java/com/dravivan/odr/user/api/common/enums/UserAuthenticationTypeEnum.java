/*
 * Three kinds of authenticated party, each constant holding a Chinese label returned by getName.
 */
package com.dravivan.odr.user.api.common.enums;

public enum UserAuthenticationTypeEnum {

    NATURAL_PERSON("自然人"),
    JURIDICAL_PERSON("法人"),
    UNINCORPORATED_ORGANIZATION("非法人组织");
    private String name;

    UserAuthenticationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
