/*
 * Names the five kinds of suit application, each with a Chinese label read through getName.
 */
package com.dravivan.odr.arbitration.enums;

import lombok.Getter;

@Getter
public enum SuitTypeEnums {

    SUIT("诉讼"),
    JUDICIAL("司法确认"),
    MEDIATION("出具调解书"),
    FILING("网上立案"),
    ARBITRATION("仲裁");

    private String name;

    SuitTypeEnums(String name) {
        this.name = name;
    }

}
