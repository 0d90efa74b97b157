/*
 * Declares a second remote user-service contract in which every call returns a DubboResult
 * wrapper. It covers lookups of user info by role and of company users, create, read, edit and
 * delete of user tags, a count of users by type, and the management staff of a department's
 * organization.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.auth.dto.AuthUserRoleDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.user.AddUserTagApiRequestDTO;
import com.dravivan.odr.user.api.dto.requestdto.user.EditUserTagApiRequestDTO;
import com.dravivan.odr.user.api.dto.responsedto.CompanyUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.user.UserCountByType;
import com.dravivan.odr.user.api.dto.responsedto.user.UserTagApiResponseDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface UserServiceSecondApi {
    /**
     * 根据角色编号获取用户信息
     *
     * @param reqDTO
     *          reqDTO
     * @return UserInfoDTO
     */
    DubboResult<UserInfoDTO> searchRoleUserInfo(SearchRoleUserInfoReqDTO reqDTO);

    /**
     * 查询公司用户信息
     *
     * @param reqDto
     *          用户id
     * @return CompanyUserInfoResDTO
     */
    DubboResult<CompanyUserInfoResDTO> searchCompanyUser(CommonIdReqDTO reqDto);

    /**
     * Delete and select take only a CommonIdReqDTO, while add and edit each carry their own
     * request DTO. Of the four tag calls, only selection declares a payload type in its
     * DubboResult.
     */
    DubboResult delUserTag(CommonIdReqDTO reqDto);
    
    DubboResult<ArrayList<UserTagApiResponseDTO>>  selectUserTag(CommonIdReqDTO reqDto);
    
    DubboResult addUserTag(AddUserTagApiRequestDTO reqDTO);
    
    DubboResult editUserTag(EditUserTagApiRequestDTO reqDTO);

    /**
     * 查询用户类型数量
     * @return 相关类型数量
     */
    DubboResult<UserCountByType> getUserTypeNum();

    /**
     * 获取当前中心所属组织机构管理人员
     *
     * @param departmentId 部门编号
     * @return 管理人员角色信息
     */
    DubboResult<ArrayList<AuthUserRoleDTO>> getCenterManage(Long departmentId);
}
