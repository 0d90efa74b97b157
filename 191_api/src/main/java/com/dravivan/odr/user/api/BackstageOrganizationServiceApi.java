package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;

/**
 * 机构与用户关系
 */
public interface BackstageOrganizationServiceApi {

    /**
     * 新增机构
     *
     * @param requestDTO 请求参数
     * @return 回参
     */
    DubboResult addBackstageOrganization(BackstageOrganizationAddReqDTO requestDTO);

    /**
     * 更新机构
     *
     * @param requestDTO 请求参数
     * @return 回参
     */
    DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO requestDTO);

    /**
     * 获取机构详情
     *
     * @param requestDTO 请求参数
     * @return 回参
     */
    DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(BackstageOrganizationSearchReqDTO requestDTO);

    /**
     * 获取机构列表
     *
     * @param requestDTO 请求参数
     * @return 回参
     */
    DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(BackstageOrganizationListReqDTO requestDTO);

    /**
     * 更新机构状态
     *
     * @param orgId      orgId
     * @param statusEnum 状态
     * @return 回参
     */
    DubboResult updateBackstageOrganizationStatus(Long orgId, StatusEnum statusEnum);
}
