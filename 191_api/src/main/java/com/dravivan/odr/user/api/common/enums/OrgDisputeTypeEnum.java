/*
 * Maps each dispute type to a Chinese label and an organization code read through getValue. Every
 * value string here equals the constant's own name(), so getValue() and name() give the same text
 * for each constant. Only getValue() is tied to the table code by the existing comment, so code
 * that matches on name() would break if a value ever changed.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 纠纷类型与受理该类纠纷的机构编码（value 为机构表 code）
 */
public enum OrgDisputeTypeEnum {
    TRAFFIC_ACCIDENT("交通事故纠纷", "TRAFFIC_ACCIDENT"),
    PROPERTY_DISPUTE("物业纠纷", "PROPERTY_DISPUTE"),
    CONSUMPTION_RIGHTS("消费维权纠纷", "CONSUMPTION_RIGHTS"),
    MARITAL_INHERITANCE("婚姻家庭纠纷", "MARITAL_INHERITANCE"),
    LABOUR_DISPUTE("劳动争议", "LABOUR_DISPUTE");

    private final String name;

    private final String value;

    OrgDisputeTypeEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
