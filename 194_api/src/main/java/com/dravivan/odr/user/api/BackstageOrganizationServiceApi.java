/*
 * Declares back-office organization management. It covers creation, update, state changes, detail
 * and paged list queries, lookups by type, code or parent, and deletion. Most methods take one
 * request DTO, but updateBackstageOrganizationStatus takes a raw id and a StatusEnum, while
 * enableOrdisableBackstageOrganization takes a CommonIdReqDTO. That gives two separate routes for
 * changing an organization's state. Lists come back either as PageInfo pages or as concrete
 * ArrayLists. getOrgSubInfo and getRecursiveAllSubOrgList both read the hierarchy below
 * organizations, the latter starting from the parent ids carried in its request.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrgSubInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ParentOrgIdsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryOrgListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgSubInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecursiveSubMapInfoResDTO;

import java.util.ArrayList;

public interface BackstageOrganizationServiceApi {

	/**
	 * 添加组织
	 * @param backstageOrganizationAddReqDTO
	 * @return
	 */
    DubboResult addBackstageOrganization(BackstageOrganizationAddReqDTO backstageOrganizationAddReqDTO);

    /**
     * 修改组织信息
     * @param backstageOrganizationUpdateReqDTO
     * @return
     */
    DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO backstageOrganizationUpdateReqDTO);

    /**
     * 查询组织信息详情
     *
     * @param backstageOrganizationSearchReqDTO
     * @return
     */
    DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(
            BackstageOrganizationSearchReqDTO backstageOrganizationSearchReqDTO);

    /**
     * 查询组织信息列表
     * @param backstageOrganizationListReqDTO
     * @return
     */
    DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(
            BackstageOrganizationListReqDTO backstageOrganizationListReqDTO);

    /**
     * 修改组织状态
     * @param organizationId
     * @param status
     * @return
     */
    DubboResult updateBackstageOrganizationStatus(Long organizationId, StatusEnum status);

    /**
     * 根据组织类型完全匹配查询组织列表
     *
     * @param queryOrgListReqDTO
     * @return
     */
    DubboResult<ArrayList<OrgInfoResDTO>> queryOrgList(QueryOrgListReqDTO queryOrgListReqDTO);

    /**
     * Shares both its request type and its result type with searchBackstageOrganization. Judging
     * by the name, the two differ only in which field of BackstageOrganizationSearchReqDTO is
     * matched, here the organization code.
     */
    DubboResult<BackstageOrganizationResDTO> getOrgByOrgCode(BackstageOrganizationSearchReqDTO backstageOrganizationSearchReqDTO);

    /**
     *根据组织类型查询组织层级，包括人民法院组织、调解中心
     *
     * @param orgSubInfoReqDTO
     * @return
     */
    DubboResult<OrgSubInfoResDTO> getOrgSubInfo(OrgSubInfoReqDTO orgSubInfoReqDTO);

    /**
     * 组织机构递归查询(层级递归)
     *
     * @param parentOrgIdsReqDTO
     * @return
     */
    DubboResult<ArrayList<RecursiveSubMapInfoResDTO>> getRecursiveAllSubOrgList(
            ParentOrgIdsReqDTO parentOrgIdsReqDTO);

    /**启用或禁用组织
     *
     * @param commonIdReqDTO
     * @return
     */
    DubboResult enableOrdisableBackstageOrganization(CommonIdReqDTO commonIdReqDTO);

    /**
     * 删除组织信息
     *
     * @param commonIdReqDTO
     * @return
     */
    DubboResult deleteCourtSpecialInvitation(CommonIdReqDTO commonIdReqDTO);
}
