/*
 * Pairs a role code with an organization unit, keeping the unit's name beside its id.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;

@Data
public class RoleOrganizationRelation extends BaseObject{

	//角色编码
	private String roleCode;
	//组织单元ID
	private Long organizationId;
	//组织单元名称
	private String organizationName;
}
