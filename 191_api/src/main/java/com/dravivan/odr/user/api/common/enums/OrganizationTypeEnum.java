package com.dravivan.odr.user.api.common.enums;

/**
 * @Description 组织类型枚举类
 */
public enum OrganizationTypeEnum {
	STREET_COMMITTEE("街道调委会"),
	COMMUNITY_COMMITTEE("居（社区）调委会"),
	OTHER_COMMITTEE("其他调委会"),
	LAW_INSTITUTE("律所");
	
    private String name;

    /**
     * Looking up a constant by its label needs a loop, because valueOf takes identifiers.
     */
    OrganizationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
