package com.dravivan.odr.user.api.auth;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AutoAssignUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.BatchAuthUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.UserRoleRedisGetReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.UserRouteAclReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthRoleAclResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthUserRoleListResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.UserAuthRoleAclResDTO;
import com.dravivan.odr.user.api.dto.CurrentUserRoleDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户与角色使用服务
 */
public interface AuthUserRoleServiceApi {

	/**
	 * 为调解员分配角色
	 */
	void assignUserRoleForWorker(AuthUserRoleReqDTO reqDTO);

    /**
     * 注册分配角色
     */
    void assignUserRoleForRegister(AuthUserRoleReqDTO reqDTO);

	/**
	 * 用户自动注册
	 */
	void assignUserForAutoRegister(AutoAssignUserRoleReqDTO reqDto);

	/**
	 * 用户公司注册自动分配角色
	 */
	void assignUserForCompanyAuth(AutoAssignUserRoleReqDTO reqDto);

	/**
	 * 用户通用注册自动分配角色
	 */
	void assignUserForCommonAuth(AutoAssignUserRoleReqDTO reqDto);

	/**
	 * 清除公司认证，分配角色自动添加
	 */
	void clearUserCompanyAuth(AutoAssignUserRoleReqDTO reqDto);

	/**
	 * 批量分配用户角色，用于中心、机构、团队调解员等分配角色
	 */
	void batchAssignUserRole(BatchAuthUserRoleReqDTO reqDTO);

	/**
	 * 获取所有的用户权限菜单
	 */
	List<AuthRoleAclResDTO> getAllUserAuthAcl(UserRouteAclReqDTO reqDto);

	/**
	 * 根据菜单名称检测用户有没有对应权限
	 */
	Boolean checkAuthAclIsCheck(String aclName);

    /**
     * 获取用户路由映射关系
     */
    List<AuthRoleAclResDTO> getUserRouterAcl(UserRouteAclReqDTO reqDTO);
    
    /**
	 * 获取用户所有的权限菜单
	 */
	DubboResult<UserAuthRoleAclResDTO> getUserAllAcl(UserRouteAclReqDTO reqDto);

	/**
	 * 获取用户所有角色
	 */
	DubboResult<ArrayList<AuthUserRoleListResDTO>> getUserAllRole(UserRouteAclReqDTO reqDto);

    /**
     * 获取用户当前角色信息
     */
    DubboResult<CurrentUserRoleDTO> getCurrentAuthUserRoleRedis(UserRoleRedisGetReqDTO reqDTO);

	/**
	 * 工具，重新分配用户角色
	 */
    void assignUserRole(Long userId, String roleCode, Boolean isDel,Boolean excludeAdmin);

	/**
	 * 重新分配案管员角色
	 */
	void assignUserRoleJN(Long userId, String roleCode, String caseNo);

	/**
	 * 是否含有非PC端角色权限
	 */
	DubboResult<Boolean> hasNonPcSideRolePermission(UserRoleRedisGetReqDTO userRoleRedisGetReqDTO);
}
