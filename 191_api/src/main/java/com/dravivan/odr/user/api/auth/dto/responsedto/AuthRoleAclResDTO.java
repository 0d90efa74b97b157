/*
 * Carries one access-control entry's name, router, URL, type, id and parent id as a serializable
 * Lombok data object.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 角色权限信息
 */
@Data
public class AuthRoleAclResDTO implements Serializable {

	private String aclName;
	private String aclRouter;
	private String aclUrl;
	private String aclType;
	private Long id;
	private Long aclParentId;
}
