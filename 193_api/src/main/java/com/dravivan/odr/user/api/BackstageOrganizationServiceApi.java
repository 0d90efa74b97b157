/*
 * Declares the remote contract for back-office organization records: create, update, single and
 * paged lookup, an unfiltered listing, sync-flag add and update with an error table, batch insert,
 * third-party id lookup and update, status changes and enabling. Every method answers with a
 * DubboResult, but several declare it raw, so callers get no compile-time type for those payloads.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.OrganizationEnableDTO;
import com.dravivan.odr.user.api.dto.SyncOrganizationRrrorDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchByThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchLikeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgUpdateThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SyncOrganizationDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationFlag;

import java.util.ArrayList;
import java.util.List;

public interface BackstageOrganizationServiceApi {
    /*
     *新增机构
     */
    DubboResult<Long> addBackstageOrganization(BackstageOrganizationAddReqDTO paramsDTO);

    /*
     *修改机构
     */
    DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO paramsDTO);

    /*
     *查询机构信息
     */
    DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(BackstageOrganizationSearchReqDTO paramsDTO);

    /**
     * 分页查询机构列表
     */
    DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(BackstageOrganizationListReqDTO paramsDTO);

    /**
     * Takes no filter or page arguments, unlike listBackstageOrganization, and declares ArrayList
     * rather than List, so implementations must return that concrete class.
     */
    DubboResult<ArrayList<BackstageOrganizationResDTO>> listBackstageOrganizationAll();

    /**
     * Add and update of the sync flag take the same SyncOrganizationDTO and both answer with a
     * SyncOrganizationFlag.
     */
    DubboResult<SyncOrganizationFlag> addBackstageOrganizationFlag(SyncOrganizationDTO paramsDTO);

    DubboResult<SyncOrganizationFlag> updateBackstageOrganizationFlag(SyncOrganizationDTO paramsDTO);

    /**
     * 批量插入机构- 异常表
     *
     * @return
     */
    DubboResult insertSyncOrganizationRrror(SyncOrganizationRrrorDTO paramsDTO);

    /**
     * Batch counterpart of addBackstageOrganization: it answers with one Integer for the whole
     * list instead of a new id per record.
     */
    DubboResult<Integer> addBackstageOrganizationList(List<BackstageOrganizationAddReqDTO> backstageOrganizationAddReq);

    DubboResult<ArrayList<Long>> findLeaderOrgByOrgRoleType(Long orgId, String roleType);

    DubboResult<BackstageOrganizationResDTO> findByThirdId(BackstageOrgSearchByThirdReqDTO backstageOrgSearchByThirdReq);

    DubboResult updateOrgThirdId(BackstageOrgUpdateThirdReqDTO backstageOrgUpdateThirdReq);

    DubboResult<BackstageOrganizationResDTO> findByTypeAndLikeName(BackstageOrgSearchLikeReqDTO backstageOrgSearchLikeReq);

    /**
     * The status travels as a raw String, so the signature does not restrict which values are
     * accepted.
     */
    DubboResult updateOrganizationStatus(Long id, String valid);

    DubboResult<ArrayList<Long>> findDisableOrganization();

    DubboResult<ArrayList<BackstageOrganizationResDTO>> queryOrgListByIds(List<Long> deleteOrgs);

    DubboResult<BackstageOrganizationResDTO> getByOriginId(String originId);

    /**
     * Separate from updateOrganizationStatus: this call takes an OrganizationEnableDTO instead of
     * an id and a status string.
     */
    DubboResult enable (OrganizationEnableDTO organizationEnableDto);
}
