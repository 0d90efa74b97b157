/*
 * Declares two permission calls. One returns the business-system permissions for a request as an
 * ArrayList of BizRolePermissionResDTO. The other checks a RoleCheckPermissionReqDTO and returns
 * the outcome as a Boolean.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.BizRolePermissionReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleCheckPermissionReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BizRolePermissionResDTO;

import java.util.ArrayList;

public interface UserRolePermissionServiceApi {

	/***
	 * 获取官网/工作人员下 的 业务系统权限
	 */
	DubboResult<ArrayList<BizRolePermissionResDTO>> getBizRolePermission(BizRolePermissionReqDTO bizRolePermissionReqDTO);
	
	/***
	 * 校验接口权限
	 */
	DubboResult<Boolean> checkPermission(RoleCheckPermissionReqDTO roleCheckPermissionReqDTO);
	
}
