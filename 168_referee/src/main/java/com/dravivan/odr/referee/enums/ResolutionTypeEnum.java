/*
 * Lists three ways to resolve a dispute: mediation, arbitration and litigation. Each constant
 * stores a Chinese label in a private field.
 */
package com.dravivan.odr.referee.enums;

/**
 * @ClassName ResolutionTypeEnum
 */
public enum ResolutionTypeEnum {
    // 调解
    MEDIATE("调解"),
    // 仲裁
    ARBITRATION("仲裁"),
    // 诉讼
    LITIGATION("诉讼"),
    ;

    private String name;

    private ResolutionTypeEnum(String name) {
        this.name = name;
    }
}
