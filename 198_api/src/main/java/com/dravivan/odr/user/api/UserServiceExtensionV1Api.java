/*
 * Declares two plain-value calls: mediators for a list of organization ids, and a menu-auth check
 * for a user and an auth string.
 */
package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.responsedto.OrganizationUserResDTO;

import java.util.List;

public interface UserServiceExtensionV1Api {
	
	public List<OrganizationUserResDTO> listSubordinateOrgMediator(List<Long> ids);

	public boolean hasMenuAuth(Long userId, String auth);
}
