/*
 * Defines six fixed categories, each carrying a display label that getName returns unchanged;
 * nothing here looks labels up or checks them.
 */
package com.dravivan.odr.referee.enums;

public enum CategoryMiddleTypeEnum {

    IDENTITY_CERTIFICATE("身份证明"),
    EVIDENCE_INVENTORY("证据清单"),
    DOCUMENT_MATERIAL("文书材料"),
    OTHER("其他"),
    LITIGATION_BOOK("起诉书"),
    INDUCTION_MATERIAL("引调材料");

    private String name;

    CategoryMiddleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
