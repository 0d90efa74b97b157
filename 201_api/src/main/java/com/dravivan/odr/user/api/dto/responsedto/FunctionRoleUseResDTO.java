/*
 * Response row giving a role's code, name and use count; Lombok @Data generates its accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class FunctionRoleUseResDTO implements Serializable {

	/**
	 * 角色代码
	 */
	private String roleCode;
	/**
	 * 角色名称
	 */
	private String roleName;
	/**
	 * 使用次数
	 */
	private Integer useCount;

}
