/*
 * Serializable Lombok @Data pair of an organization code and name, listed by QueryListSubOrgResDTO
 * and QueryOrgsByUserResDTO.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgResDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 部门编码:最低级别的组织机构
	 */
	private String organizationCode;

	/**
	 * 部门名称：最低级别的组织机构
	 */
	private String orgnaizationName;

}
