/*
 * Defines the organization types, each carrying a Chinese display name, and offers getNameMap as a
 * reverse lookup from that display name back to its constant.
 */
package com.dravivan.odr.user.api.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 组织类型枚举类
 */
public enum OrganizationTypeEnum {
	STREET_COMMITTEE("街道调委会"),
	COMMUNITY_COMMITTEE("居（社区）调委会"),
	OTHER_COMMITTEE("其他调委会"),
	LAW_INSTITUTE("律所"),
	GRASS_ROOTS_COURT("基层法院"),
	PEOPLE_COURT("人民法庭"),
	SOURCE_GOVERN("诉源治理"),
	ZDZ_TEYAO_MEDIATE_ORG("总对总特邀调解组织");
	
    private String name;

    OrganizationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

	/**
	 * Builds a new HashMap on every call, so callers may change it freely. All display names
	 * differ, so no constant overwrites another's entry.
	 */
	public static Map<String, OrganizationTypeEnum> getNameMap() {
		Map<String, OrganizationTypeEnum> map = new HashMap<>();
        for (OrganizationTypeEnum organizationTypeEnum : OrganizationTypeEnum.values()) {
            map.put(organizationTypeEnum.getName(), organizationTypeEnum);
        }
        return map;
	}
}
