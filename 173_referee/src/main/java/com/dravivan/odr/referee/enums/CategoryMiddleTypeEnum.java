/*
 * Fixed set of middle-level material categories, each carrying a Chinese display label read
 * through getName.
 */
package com.dravivan.odr.referee.enums;

public enum CategoryMiddleTypeEnum {
    IDENTITY_CERTIFICATE("身份证明"),
    EVIDENCE_INVENTORY("证据清单"),
    DOCUMENT_MATERIAL("文书材料"),
    OTHER("其他"),
    LITIGATION_BOOK("起诉状");
    private String name;

    CategoryMiddleTypeEnum(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
