/*
 * Declares role management, from role CRUD and paged listing to the menu interfaces that roles may
 * reach. Each write or lookup takes its own request DTO, and every method wraps its answer in
 * DubboResult. Menu lookups come in four forms: by a list of role codes, by a single role type, or
 * with no argument at all.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.MenuInterfaceDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleDeleteReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResListDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色管理接口
 *
 */
public interface RoleServiceApi {
	/**
	 * 新增角色
	 * 
	 * @param roleAddReqDTO 新增角色请求类
	 */
	DubboResult insertRole(RoleAddReqDTO roleAddReqDTO);

	/**
	 * 更新角色
	 * 
	 * @param roleUpdateReqDTO 更新角色请求类
	 */
	DubboResult updateRole(RoleUpdateReqDTO roleUpdateReqDTO);

	/**
	 * 获取角色列表分页
	 * 
	 * @param roleListReqDTO 获取角色列表分页请求类
	 */
	DubboResult<PageInfo<RoleInfoResDTO>> listRole(RoleListReqDTO roleListReqDTO);

	/**
	 * 获取角色详细信息
	 * 
	 * @param roleSearchReqDTO 获取角色信息请求类
	 */
	DubboResult<RoleInfoResDTO> getRoleCode(RoleSearchReqDTO roleSearchReqDTO);

	/**
	 * 通过角色ID，删除角色
	 * 
	 * @param roleDeleteReqDTO 删除角色请求类
	 */
	DubboResult deleteRole(RoleDeleteReqDTO roleDeleteReqDTO);

	/**
	 * 获取用户所在组织角色的信息
	 * 
	 * @param roleSearchReqDTO 用户角色信息
	 */
	DubboResult<RoleInfoResListDTO> searchWorkUserRole(RoleSearchReqDTO roleSearchReqDTO);

	/**
	 * 获取所有角色名称
	 */
	DubboResult<String[]> getAllRoleName();

	/**
	 * 查询用户可以访问的菜单
	 *
	 * @param roleCodes 角色编码数组
	 * @return Dubbo结果
	 */
	DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfaces(List<String> roleCodes);

	/**
	 * Takes no arguments, unlike getMenuInterfaces, which takes the caller's role codes.
	 */
	DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfacesCommon();

	/**
	 * Takes a single roleType string instead of a list of role codes.
	 */
	DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfacesForRole(String roleType);

	/**
	 * Takes no arguments. getMenuInterfacesCommon is the other menu lookup with no arguments.
	 */
	DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfacesForAll();

}
