/*
 * Combines a list of user roles with a list of access-control entries in one serializable
 * response; Lombok supplies the accessors and constructors.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserAuthRoleAclResDTO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after recompiling, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -5757772126995329463L;

	private List<UserAuthRoleResDTO> userAuthRoles;
	
	private List<AuthRoleAclResDTO> authRoleAcls;
}
