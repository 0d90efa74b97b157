/*
 * Four document-category constants, each carrying a Chinese display label that getName returns
 * separately from the constant's own name.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum CategoryMiddleTypeEnum {

    IDENTITY_CERTIFICATE("身份证明"),
    EVIDENCE_INVENTORY("证据清单"),
    DOCUMENT_MATERIAL("文书材料"),
    OTHER("其他")
    ;

    private final String name;

    CategoryMiddleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
