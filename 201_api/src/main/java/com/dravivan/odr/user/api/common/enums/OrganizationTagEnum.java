/*
 * Organization tags, each paired with a fixed Chinese display label that getDesc returns.
 */
package com.dravivan.odr.user.api.common.enums;

public enum OrganizationTagEnum {
    ONE_STOP_DISPUTE_RESOLUTION_CENTER("一站式解纷中心"),
    CREW_RIGHTS_PROTECTION_CENTER("船员权益保护中心"),
    LITIGATION_SOURCE_MANAGEMENT_WORKSTATION("审务工作站"),
    CIRCUIT_TRIAL_SITE("巡回审判点");

    /**
     * Assigned only by the constructor.
     */
    private String desc;

    OrganizationTagEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
