/*
 * Two kinds of document party, an individual or a legal person or unincorporated organization,
 * each with a Chinese label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 文书用户类型
 */
public enum DocUserTypeEnum {

	PERSONAL("个人"),
	COMPANY("法人或非法人组织"),
	
	;

    private final String name;

    DocUserTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
