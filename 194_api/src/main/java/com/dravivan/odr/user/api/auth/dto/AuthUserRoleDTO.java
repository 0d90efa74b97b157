/*
 * Serializable carrier tying a role id, code or default-role enum to an organization and its area.
 * Lombok adds accessors plus empty and all-field constructors, and three hand-written constructors
 * fill partial subsets.
 */
package com.dravivan.odr.user.api.auth.dto;

import com.dravivan.odr.user.api.common.enums.DefaultAuthRoleEnums;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuthUserRoleDTO implements Serializable{
	
	private static final long serialVersionUID = -960321424388991889L;
	
	/**
	 * 用户角色编号
	 */
	private Long roleId;
	
	/**
	 * 默认角色枚举
	 */
	private DefaultAuthRoleEnums defaultAuthRoleEnums;

	/*
	 * 角色编号
	 */
	private String roleCode;

	/*
	 * 组织机构编号
	 */
	private Long organizationId;

	/*
	 * 组织机构名称
	 */
	private String organizationName;

	/*
	 * 区域编号
	 */
	private String areaCode;

	/*
	 * 区域全部名称
	 */
	private String areaFullName;

	public AuthUserRoleDTO(DefaultAuthRoleEnums defaultAuthRoleEnums){
		this.defaultAuthRoleEnums = defaultAuthRoleEnums;
	}

	/**
	 * Leaves roleCode and the enum field null.
	 */
	public AuthUserRoleDTO(Long roleId, Long organizationId, String organizationName, String areaCode, String areaFullName) {
		this.roleId = roleId;
		this.organizationId = organizationId;
		this.organizationName = organizationName;
		this.areaCode = areaCode;
		this.areaFullName = areaFullName;
	}

	/**
	 * When the enum is non-null, its constant name becomes roleCode and the string argument is
	 * ignored; a null enum keeps the string. The enum field itself stays null here.
	 */
	public AuthUserRoleDTO(String roleCode, DefaultAuthRoleEnums defaultAuthRoleEnums){
        if (defaultAuthRoleEnums == null) {
            this.roleCode = roleCode;
        }else {
            this.roleCode = defaultAuthRoleEnums.name();
        }
	}
}
