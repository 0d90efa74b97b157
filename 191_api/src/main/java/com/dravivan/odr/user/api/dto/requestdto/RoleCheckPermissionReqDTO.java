/*
 * Names a user, a permission URL, a role type and a business role code for a permission check;
 * Lombok generates the accessors and equality.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoleCheckPermissionReqDTO implements Serializable{
	
    private Long userId;
	
	private String permissionUrl;
    
    private RoleTypeEnum roleTypeEnum;
	
    private String bizRoleCode;

}
