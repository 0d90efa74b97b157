/*
 * Role management and current-role lookups are declared here: creating, updating, listing in
 * pages, reading, deleting and listing types of roles, plus queries about the calling user's role
 * and organisation. Insert, update and delete all take AuthRoleAddRequestDTO, so one payload shape
 * serves all three writes.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthRoleResDTO;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.CurrentUserRoleDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthRoleAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthRoleListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthRoleSearchRequestDTO;

import java.util.ArrayList;

/**
 * getOrgByCurrentAuth and getCurrentUserRole take no arguments, so implementations resolve the
 * caller from outside their parameters.
 */
public interface AuthRoleService {

    /**
     * 新增角色
     * 
     * @param authRoleAddRequestDTO
     */
    void insertAuthRole(AuthRoleAddRequestDTO authRoleAddRequestDTO);
    
    /**
     * 修改角色
     * @param authRoleAddRequestDTO
     */
    void updateAuthRole(AuthRoleAddRequestDTO authRoleAddRequestDTO);

    /**
     * 分页获取权限角色列表
     * @param authRoleListRequestDTO
     * @return
     */
    PageInfo<AuthRoleResDTO> listAuthRole(AuthRoleListRequestDTO authRoleListRequestDTO);

    /**
     * 角色详情查询
     * @param authRoleSearchRequestDTO
     * @return
     */
    AuthRoleResDTO getAuthRoleInfo(AuthRoleSearchRequestDTO authRoleSearchRequestDTO);

    /**
     * 删除角色
     * @param authRoleAddRequestDTO
     */
    void deleteAuthRole(AuthRoleAddRequestDTO authRoleAddRequestDTO);

    /**
     * 获取权限种类
     * @param authRoleListRequestDTO
     * @return
     */
    ArrayList<AuthRoleResDTO> listAuthRoleType(AuthRoleListRequestDTO authRoleListRequestDTO);

    /**
     * 根据当前用户的角色获取机构
     * @return
     */
    Long getOrgByCurrentAuth();

    /**
     * 获取当前角色的所有信息
     * @return
     */
    CurrentUserRoleDTO getCurrentUserRole();

    /**
     * 获取当前用户角色编号
     * @param code
     * @return
     */
    String checkCurrentRoleCode(RoleTypeEnum code);

    /**
     * This overload of checkCurrentRoleCode also takes an organisation id as a String; the
     * one-argument form has no organisation parameter.
     */
    String checkCurrentRoleCode(RoleTypeEnum code, String orgId);
}
