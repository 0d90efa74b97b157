/*
 * Admin-side remote contract for organizations, covering creation, update, single lookup and paged
 * listing of BackstageOrganizationResDTO. It also sets and updates a SyncOrganizationFlag from a
 * SyncOrganizationDTO, and reads or updates a CoefficientAssignConfigDTO. Each method takes one
 * request DTO and answers with a DubboResult. The write calls return the raw DubboResult type, so
 * callers get no typed payload from them. getCoefficientAssignConfig takes the same
 * BackstageOrganizationSearchReqDTO as searchBackstageOrganization.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.CoefficientAssignConfigDTO;
import com.dravivan.odr.user.api.dto.SyncOrganizationRrrorDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SyncOrganizationDTO;
import com.dravivan.odr.user.api.dto.requestdto.UpdateCoefficientAssignConfReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationFlag;

/**
 * 组织服务
 *
 */
public interface BackstageOrganizationServiceApi {

    /**
     * 后台新增组织信息
     *
     * @param reqDTO
     * @return
     */
    DubboResult addBackstageOrganization(BackstageOrganizationAddReqDTO reqDTO);

    /**
     * 后台修改组织信息
     *
     * @param reqDTO
     * @return
     */
    DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO reqDTO);

    /**
     * 后台查询组织信息
     *
     * @param reqDTO
     * @return
     */
    DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(BackstageOrganizationSearchReqDTO reqDTO);

    /**
     * 后台管理-组织机构分页查询
     *
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(BackstageOrganizationListReqDTO reqDTO);

    /**
     * 同步组织 新增同步标记位
     *
     * @param reqDTO
     * @return
     */
    DubboResult<SyncOrganizationFlag> addBackstageOrganizationFlag(SyncOrganizationDTO reqDTO);

    /**
     * 同步组织 修改同步标记位
     *
     * @param reqDTO
     * @return
     */
    DubboResult<SyncOrganizationFlag> updateBackstageOrganizationFlag(SyncOrganizationDTO reqDTO);

    /**
     * Takes a SyncOrganizationRrrorDTO rather than the SyncOrganizationDTO used by the two flag
     * methods above, and returns a raw DubboResult, so nothing typed comes back.
     */
    DubboResult insertSyncOrganizationRrror(SyncOrganizationRrrorDTO reqDTO);

    /**
     * 根据区域ID获取调解员分配系数设置信息
     *
     * @param reqDTO
     * @return
     */
    DubboResult<CoefficientAssignConfigDTO> getCoefficientAssignConfig(BackstageOrganizationSearchReqDTO reqDTO);

    /**
     * 根据区域ID更新调解员分配系数设置信息
     *
     * @param reqDTO
     * @return
     */
    DubboResult updateCoefficientAssignConfig(UpdateCoefficientAssignConfReqDTO reqDTO);

}
