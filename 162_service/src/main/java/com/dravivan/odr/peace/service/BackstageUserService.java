/*
 * Declares the back-office user operations: adding and editing users, looking users up by phone or
 * user id, enabling and disabling them, paged listing, changing identity-card data and listing
 * departments. insertBackstageUser and updateBackstageUser take the same
 * BackstageUserAddRequestDTO, so a field added to that type reaches both.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserUpdateIdCardReqPDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DepartmentsRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.BackstageUserInfoResponseDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DepartmentsResponseDTO;

import java.util.List;

import javax.validation.Valid;

public interface BackstageUserService {
    /**
     * 增加后台用户
     *
     * @param backstageUserAddRequestDTO
     */
    void insertBackstageUser(BackstageUserAddRequestDTO backstageUserAddRequestDTO);

    /**
     * 修改后台用户
     *
     * @param backstageUserAddRequestDTO 修改后台用户信息 void
     */
    void updateBackstageUser(BackstageUserAddRequestDTO backstageUserAddRequestDTO);

    /**
     * 根据手机号查询后台用户
     *
     * @param backstageUserSearchRequestDTO 根据手机号查询后台用户信息
     * @return
     */
    BackstageUserInfoResponseDTO searchBackstageUser(BackstageUserSearchRequestDTO backstageUserSearchRequestDTO);

    /**
     * 根据手机号或用户ID查询后台部门编码和部门名称
     *
     * @param userId 用户ID
     * @return
     */
    UserRoleInfoDTO searchBackstageUserOrgId(String userId);


    /**
     * 后台用户启用禁用
     *
     * @param backstageUserUpdateStatusRequestDTO 启用禁用状态
     */
    void updateBackstageUserStatus(BackstageUserUpdateStatusRequestDTO backstageUserUpdateStatusRequestDTO);

    /**
     * 后台用户列表
     *
     * @param backstageUserListRequestDTO 后台用户
     * @return
     */
    PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(BackstageUserListRequestDTO backstageUserListRequestDTO);

    /**
     * 后台用户修改身份信息
     *
     * @param backstageUserUpdateIdCardReqPDTO 后台用户
     */
    void updateBackstageUserIdCard(@Valid BackstageUserUpdateIdCardReqPDTO backstageUserUpdateIdCardReqPDTO);


    /**
     * Returns departments as a plain List with no paging, unlike listBackstageUser, which returns
     * a PageInfo.
     */
    List<DepartmentsResponseDTO> listDepartments(DepartmentsRequestDTO requestDTO);


}
