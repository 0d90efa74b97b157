/*
 * Declares the user service's role and permission operations: assigning roles at registration,
 * authentication and batch time, clearing company roles, and querying ACLs and roles. The void
 * methods return nothing, so a caller learns of a failure only through a thrown exception, while
 * the query methods return lists either bare or inside DubboResult. AutoAssignUserRoleReqDTO is
 * the shared input of the auto-register, company-auth, common-auth and clear methods.
 * UserRouteAclReqDTO serves all four ACL and role queries, and UserRoleRedisGetReqDTO serves
 * getCurrentAuthUserRoleRedis and hasNonPcSideRolePermission. assignUserRole alone takes loose
 * arguments, and its two flags are Boolean wrappers that a caller may pass as null.
 */
package com.dravivan.odr.user.api.auth;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AutoAssignUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.BatchAuthUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.UserRoleRedisGetReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.UserRoleSetHelpMediatorReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.UserRouteAclReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthRoleAclResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthUserRoleListResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.UserAuthRoleAclResDTO;
import com.dravivan.odr.user.api.dto.CurrentUserRoleDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * getAllUserAuthAcl and getUserRouterAcl return a plain List, while getUserAllAcl and
 * getUserAllRole wrap their result in DubboResult, so callers must handle the two styles
 * differently. Where a list travels inside DubboResult, as in getUserAllRole, the generic names
 * the concrete ArrayList type. batchAssignUserCommonRoot receives its ids as a bare List<Long>,
 * even though the parameter is named requestDTO.
 */
public interface AuthUserRoleServiceApi {

    /**
     * 分配用户角色_注册账号处调用
     * 注册分配默认数据权限为个人,如果前端注册不用该方法，则手动分配个人权限给用户
     *
     * @param requestDTO 参数体
     */
    void assignUserRoleForWorker(AuthUserRoleReqDTO requestDTO);

    /**
     * 注册时分配用户角色，userId可以为null
     * 该方法必定会覆盖用户之前绑定的角色，仅仅允许绑定一个角色
     *
     * @param requestDTO 参数体
     */
    void assignUserRoleForRegister(AuthUserRoleReqDTO requestDTO);

    /**
     * 分配用户角色_注册账号处调用，主要用于根据org的orgType指定相应的roleCode
     * userId不能为null
     * 保存用户仅保存ProxRootRolVO
     * 注册分配默认数据权限为个人,如果前端注册不用该方法，则手动分配个人权限给用户
     */
    void assignUserForAutoRegister(AutoAssignUserRoleReqDTO requestDTO);

    /**
     * 分配用户权限_账号审核通过时调用
     *
     * @param requestDTO 参数体
     */
    void assignUserForCompanyAuth(AutoAssignUserRoleReqDTO requestDTO);

    /**
     * 用于个人实名认证
     *
     * @param requestDTO 参数体
     */
    void assignUserForCommonAuth(AutoAssignUserRoleReqDTO requestDTO);

    /**
     * 用于企业换绑时 抹平原企业的权限
     *
     * @param requestDTO 参数体
     */
    void clearUserCompanyAuth(AutoAssignUserRoleReqDTO requestDTO);

    /**
     * 分配用户角色_平台分配页调用，主要用于根据org的orgType指定相应的roleCode
     *
     * @param requestDTO 参数体
     */
    void batchAssignUserRole(BatchAuthUserRoleReqDTO requestDTO);

    /**
     * 批量为管理员赋默认权限
     *
     * @param requestDTO
     */
    void batchAssignUserCommonRoot(List<Long> requestDTO);

    /**
     * 根据userId，获取用户所有权限
     *
     * @param requestDTO 参数体
     * @return 权限列表
     */
    List<AuthRoleAclResDTO> getAllUserAuthAcl(UserRouteAclReqDTO requestDTO);

    /**
     * 根据userId,roleCode,roleType获取相关api接口权限
     *
     * @param requestDTO 该处获取的是用户类型带"/"的所有权限
     * @return 用户授权权限
     */
    List<AuthRoleAclResDTO> getUserRouterAcl(UserRouteAclReqDTO requestDTO);

    /**
     * 根据用户id和roleCode,查询出授权权限与所有权限
     *
     * @param requestDTO 参数体
     * @return UserAuthRoleAclResDTO
     */
    DubboResult<UserAuthRoleAclResDTO> getUserAllAcl(UserRouteAclReqDTO requestDTO);

    /**
     * 根据用户id和roleCode,查询所有角色
     *
     * @return UserAuthRoleAclResDTO
     */
    DubboResult<ArrayList<AuthUserRoleListResDTO>> getUserAllRole(UserRouteAclReqDTO requestDTO);

    /**
     * 法援中心申请成为特聘调解员
     */
    DubboResult setHelpMeditiatorRole(UserRoleSetHelpMediatorReqDTO requestDTO);

    /**
     * 管理员在平台端切换到法援，在redis中修改权限的接口
     * @param userRoleRedisReqDTO
     * @return CurrentUserRoleDTO
     */
    DubboResult<CurrentUserRoleDTO> getCurrentAuthUserRoleRedis(UserRoleRedisGetReqDTO userRoleRedisReqDTO);

    /**
     * 自动审核时，分配用户角色_注册账号处调用，主要用于根据org的orgType指定相应的roleCode
     * userId不能为null
     * 保存用户仅保存ProxRootRolVO
     * 注册分配默认数据权限为个人,如果前端注册不用该方法，则手动分配个人权限给用户
     */
    void assignUserRole( Long userId,String roleType,Boolean isAutoAssign,Boolean isOnlyCache);

    /**
     * 判断账号是否有调解员、 注册用户和坐席权限
     * @param userRoleRedisGetReqDTO
     */
    DubboResult<Boolean> hasNonPcSideRolePermission(UserRoleRedisGetReqDTO userRoleRedisGetReqDTO);
}
