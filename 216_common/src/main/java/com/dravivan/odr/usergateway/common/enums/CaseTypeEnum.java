/*
 * Pairs each case kind with a lowercase code and a display name, and turns a code back into its
 * constant.
 */
package com.dravivan.odr.usergateway.common.enums;

public enum CaseTypeEnum {
    MEDIATE("mediate","调解"),
    ARBITRATION("arbitration","仲裁"),
    LITIGATION("litigation","诉讼");

    private String type;
    private String name;

    CaseTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Match is exact and case-sensitive; an unknown code yields null, and a null argument throws
     * NullPointerException.
     */
    public static CaseTypeEnum getCaseType(String value) {
        for (CaseTypeEnum caseTypeEnum :values()) {
            if(value.equals(caseTypeEnum.getType())) {
                return caseTypeEnum;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
