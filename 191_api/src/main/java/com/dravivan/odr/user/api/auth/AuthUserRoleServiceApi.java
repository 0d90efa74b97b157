/*
 * Declares how roles are assigned to users and how a user's roles and access entries are read
 * back. The five assign methods return void, so a caller gets nothing back unless an exception is
 * thrown. The four reads all take UserRouteAclReqDTO: two return a bare List, and two wrap their
 * payload in DubboResult.
 */
package com.dravivan.odr.user.api.auth;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AutoAssignUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.BatchAuthUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.UserRouteAclReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthRoleAclResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthUserRoleListResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.UserAuthRoleAclResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明: 用户绑定角色
 */
public interface AuthUserRoleServiceApi {

	void assignUserRoleForWorker(AuthUserRoleReqDTO dto);

	void assignUserRoleForRegister(AuthUserRoleReqDTO dto);

	void assignUserForAutoRegister(AutoAssignUserRoleReqDTO dto);

	void assignUserForCompanyAuth(AutoAssignUserRoleReqDTO dto);

	/**
	 * This is the batch form of the single assignment above, and it also returns no result.
	 */
	void batchAssignUserRole(BatchAuthUserRoleReqDTO dto);

	List<AuthRoleAclResDTO> getAllUserAuthAcl(UserRouteAclReqDTO dto);

	List<AuthRoleAclResDTO> getUserRouterAcl(UserRouteAclReqDTO dto);

	DubboResult<UserAuthRoleAclResDTO> getUserAllAcl(UserRouteAclReqDTO dto);

	DubboResult<ArrayList<AuthUserRoleListResDTO>> getUserAllRole(UserRouteAclReqDTO dto);
}
