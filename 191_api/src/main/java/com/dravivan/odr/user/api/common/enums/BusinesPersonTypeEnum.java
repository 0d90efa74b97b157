/*
 * Names the two business counterpart person types, each carrying a Chinese label read through
 * getName().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 往来单位的枚举
 */
public enum  BusinesPersonTypeEnum {


    PETITION_LETTER_AGENT("信访代理人"),
    COMPANY_USER("企业用户");

    private String name;

    BusinesPersonTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
