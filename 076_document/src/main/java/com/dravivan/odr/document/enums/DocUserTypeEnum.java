/*
 * Classifies who signs a document: an individual, an organization, or a mediator.
 */
package com.dravivan.odr.document.enums;

/**
 * <p>
 * 用户分类枚举（文书签名）
 * </p>
 */
public enum DocUserTypeEnum {

    PERSONAL("个人"),
    COMPANY("法人或非法人组织"),
    MEDIATOR("调解员"),
    ;

    private String name;

    DocUserTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
