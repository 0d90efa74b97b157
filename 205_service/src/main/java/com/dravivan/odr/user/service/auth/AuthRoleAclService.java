/*
 * Access-control entries of a role, saved from a request and listed by role id.
 */
package com.dravivan.odr.user.service.auth;

import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleAclReqDTO;
import com.dravivan.odr.user.domain.auth.AuthRoleAcl;

import java.util.List;

public interface AuthRoleAclService {

    void saveAuthRoleAcl(AuthRoleAclReqDTO authRoleAclReqDTO);

    List<AuthRoleAcl> getAuthRoleAclList(Long roleId);
}
