/*
 * Maps organisation status codes stored as the strings "-1" to "3" to named states with Chinese
 * labels.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * <p>
 * 组织机构状态枚举
 * </p>
 *
 */
public enum OrganizationStatusEnums {

    UNKNOWN("-1", "未知"), // 未知
    
	ACTIVATE("0", "启用"), // 启用
	
	REFUSE("3", "已驳回"),//已驳回
	
	FORBIDDEN("1", "停用"), // 停用

	WAIT_AUDIT("2", "待审核") // 待审核

	;

	private String code;

	private String name;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	private OrganizationStatusEnums(String code, String name) {
		this.code = code;
		this.name = name;
	}
	
	/**
	 * Matches the exact code string, so null, padded values such as " 0", or unlisted codes return
	 * UNKNOWN rather than null.
	 */
	public static OrganizationStatusEnums getEnumByCode(String code) {
		for (OrganizationStatusEnums v : OrganizationStatusEnums.values()) {
			if (v.getCode().equals(code)) {
				return v;
			}
		}
		return UNKNOWN;
	}

}
