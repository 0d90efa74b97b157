/*
 * Declares the remote role operations of the user service: add, update, page, look up by code,
 * delete, disable and enable roles, list the roles a staff user may assign or a user holds, and
 * find organizations for a list of role codes. Every abstract method wraps its result in a
 * DubboResult. Add, update and delete return it raw, with no payload type. Disable and enable
 * return a Boolean and take the same RoleDeleteReqDTO as delete.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.RoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleDeleteReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchByReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GetOrganizationsByRoleCodeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResListDTO;

import java.util.List;

import com.dravivan.odr.user.api.dto.MenuInterfaceDTO;
import java.util.ArrayList;
public interface RoleServiceApi {
	/**
	 * 添加角色
	 * @param roleAddReqDTO
	 * @return
	 */
	DubboResult insertRole(RoleAddReqDTO roleAddReqDTO);

	/**
	 * 修改角色
	 * @param roleUpdateReqDTO
	 * @return
	 */
	DubboResult updateRole(RoleUpdateReqDTO roleUpdateReqDTO);

	/**
	 * 角色管理
	 * @param roleListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<RoleInfoResDTO>> listRole(RoleListReqDTO roleListReqDTO);

	/**
	 * 根据code获取角色
	 * @param roleSearchReqDTO
	 * @return
	 */
	DubboResult<RoleInfoResDTO> getRoleCode(RoleSearchReqDTO roleSearchReqDTO);

	/**
	 * 删除角色
	 * @param roleDeleteReqDTO
	 * @return
	 */

	DubboResult deleteRole(RoleDeleteReqDTO roleDeleteReqDTO);

	/**
	 * 获取该工作人员可创建用户角色
	 * @param roleSearchReqDTO
	 * @return
	 */
	DubboResult<RoleInfoResListDTO> searchWorkUserRole(RoleSearchReqDTO roleSearchReqDTO);

	/**
	 * 获取当前用户角色
	 * @param roleSearchReqDTO
	 * @return
	 */
	DubboResult<RoleInfoResListDTO> searchUserRole(RoleSearchByReqDTO roleSearchReqDTO);
	/**
	 * 根据roleCodes获取机构
	 * @param roleCodes
	 * @return
	 */
	DubboResult<GetOrganizationsByRoleCodeResDTO> getOrganizationsByRoleCodes(List<String> roleCodes);

	/**
	 *停用角色
	 * @param roleDeleteReqDTO
	 * @return
	 */
	DubboResult<Boolean> disableRole(RoleDeleteReqDTO roleDeleteReqDTO);

	/**
	 * 启用角色
	 * @param roleDeleteReqDTO
	 * @return
	 */
	DubboResult<Boolean> enableRole(RoleDeleteReqDTO roleDeleteReqDTO);

	/**
	 * The default body throws UnsupportedOperationException, so this call works only on an
	 * implementation that overrides it; otherwise the caller gets the exception instead of a
	 * DubboResult.
	 */
	default DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfacesForAll() {
		throw new UnsupportedOperationException("getMenuInterfacesForAll is not provided by this user service");
	}

	/**
	 * This one is also parameterless and throws by default; of the three menu lookups, only
	 * getMenuInterfacesForRole narrows the result with an argument.
	 */
	default DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfacesCommon() {
		throw new UnsupportedOperationException("getMenuInterfacesCommon is not provided by this user service");
	}

	/**
	 * roleType is a plain String with no enum type, so any value, including null, reaches the
	 * implementation unchecked.
	 */
	default DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfacesForRole(String roleType) {
		throw new UnsupportedOperationException("getMenuInterfacesForRole is not provided by this user service");
	}
}
