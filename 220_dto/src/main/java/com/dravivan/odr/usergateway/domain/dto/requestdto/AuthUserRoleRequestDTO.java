/*
 * Request body pairing one user ID with the user-role relation records to assign to that user.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.auth.dto.AuthUserRoleDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "用户分配角色请求参数")
public class AuthUserRoleRequestDTO implements Serializable {

	private static final long serialVersionUID = -6000169325979243995L;

	@ApiModelProperty(notes = "用户id", example = "334")
	private Long userId;

	/**
	 * No validation annotations are declared, so a null or empty list reaches callers unchecked.
	 */
	@ApiModelProperty(notes = "用户角色关系数组", example = "334")
	private List<AuthUserRoleDTO> authUserRoleDTOList;
}
