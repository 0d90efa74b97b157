/*
 * Middle categories of material, each with a Chinese label. Only the document-material category is
 * defined.
 */
package com.dravivan.odr.document.enums;

/**
 * <p>
 * 材料中类
 * </p>
 */
public enum CategoryMiddleTypeEnum {

    DOCUMENT_MATERIAL("文书材料"),
    ;

    private String name;

    CategoryMiddleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
