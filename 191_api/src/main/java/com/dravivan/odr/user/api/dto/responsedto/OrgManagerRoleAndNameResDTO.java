/*
 * Pairs an organization manager's role name and person name with the id of their organization.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgManagerRoleAndNameResDTO implements Serializable {

	private static final long serialVersionUID = 4497225921158738341L;

	/**
	 * 角色
	 */
	private String orgManagerRoleName;
	/**
	 * 人员
	 */
	private String orgManagerName;
	/**
	 * 机构id
	 */
	private Long orgId;
}
