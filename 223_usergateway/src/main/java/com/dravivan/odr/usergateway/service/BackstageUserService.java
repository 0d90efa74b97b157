/*
 * Declares the back-office user contract. Insert and update both take BackstageUserAddRequestDTO,
 * so creating and editing a user share one request shape. Lookup returns a single
 * BackstageUserInfoResponseDTO, status changes use their own request type, and listing returns a
 * PageInfo page of the same response DTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SuqianRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageUserInfoResponseDTO;

/**
 * <p>
 * 描述：后台管理端用户Service
 * </p>
 */
public interface BackstageUserService {

    /**
     * 
     * 描述：注册新用户 可以用于注册管理账号，调解员账号
     *
     * @param backstageUserAddRequestDTO 新增用户请求DTO
     */
    void insertBackstageUser(BackstageUserAddRequestDTO backstageUserAddRequestDTO);

    /**
     * 
     * 描述：更新用户 可以用于注册管理账号，调解员账号
     *
     * @param backstageUserAddRequestDTO 新增用户请求DTO
     */
    void updateBackstageUser(BackstageUserAddRequestDTO backstageUserAddRequestDTO);

    /**
     * 
     * 描述：获取注册用户信息
     *
     * @param backstageUserSearchRequestDTO 请求信息DTO
     * @return 用户信息ResponseDTO
     */
    BackstageUserInfoResponseDTO searchBackstageUser(
            BackstageUserSearchRequestDTO backstageUserSearchRequestDTO);

    /**
     * 
     * 描述：用户--更新用户状态（禁用、启用）
     *
     * @param backstageUserUpdateStatusRequestDTO 更新用户状态请求DTO
     */
    void updateBackstageUserStatus(BackstageUserUpdateStatusRequestDTO backstageUserUpdateStatusRequestDTO);

    /**
     * 
     * 描述：列表用户--用户管理列表
     *
     * @param backstageUserListRequestDTO 列表用户请求DTO
     * @return 用户信息响应DTO
     */
    PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(
            BackstageUserListRequestDTO backstageUserListRequestDTO);

    /**
     * This is the only method here that returns the framework APIResult wrapper rather than a DTO,
     * a page or nothing. It carries no Javadoc. Its input is the same SuqianRequestDTO type that
     * BackstageOrganizationService.syncSuqianOrg takes.
     */
    APIResult syncSuqianMediator(SuqianRequestDTO suqianRequestDTO);
}
