/*
 * Lists four case kinds a user evaluation can concern, each carrying only a display name with no
 * code string.
 */
package com.dravivan.odr.usergateway.common.enums;

public enum UserEvaluateCaseTypeEnum {

    MEDIATION("调解"),

    SUIT("诉讼"),

    ARBITRATION("仲裁"),

    CONSULT("咨询");

    private String name;

    UserEvaluateCaseTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
