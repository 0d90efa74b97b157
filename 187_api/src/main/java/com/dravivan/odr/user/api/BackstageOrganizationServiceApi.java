/*
 * Declares the remote contract for organization records: adding singly or in bulk, updating,
 * looking up by search DTO, by third-party id or by type plus partial name, paging through lists,
 * and setting status. Every method returns a DubboResult. updateBackstageOrganization,
 * insertSyncOrganizationRrror, updateOrgThirdId and updateOrganizationStatus declare it raw, so
 * their callers get no typed payload. The two Flag methods both take a SyncOrganizationDTO and
 * hand back a SyncOrganizationFlag.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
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

    /**
     * Returns a Long in the result, while the update counterpart below returns a raw DubboResult.
     */
    DubboResult<Long> addBackstageOrganization(BackstageOrganizationAddReqDTO backstageUserAddReqDTO);

    DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO backstageUserAddReqDTO);

    DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(BackstageOrganizationSearchReqDTO backstageUserSearchReqDTO);

    DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(BackstageOrganizationListReqDTO backstageUserListReqDTO);

    DubboResult<SyncOrganizationFlag> addBackstageOrganizationFlag(SyncOrganizationDTO syncOrganization);

    DubboResult<SyncOrganizationFlag> updateBackstageOrganizationFlag(SyncOrganizationDTO syncOrganization);

    DubboResult insertSyncOrganizationRrror(SyncOrganizationRrrorDTO syncOrganizationRrrorDTO);

    /**
     * Takes a whole list of add requests and yields one Integer rather than per-item ids.
     */
    DubboResult<Integer> addBackstageOrganizationList(List<BackstageOrganizationAddReqDTO> backstageOrganizationAddReqDTOList);

    /**
     * Looks up by a user id plus a role type string and returns Long ids in an ArrayList.
     */
    DubboResult<ArrayList<Long>> findLeaderOrgByOrgRoleType(Long userId, String roleType);

    DubboResult<BackstageOrganizationResDTO> findByThirdId(BackstageOrgSearchByThirdReqDTO searchReqDTO);

    DubboResult updateOrgThirdId(BackstageOrgUpdateThirdReqDTO updateReqDTO);

    DubboResult<BackstageOrganizationResDTO> findByTypeAndLikeName(BackstageOrgSearchLikeReqDTO searchReqDTO);

    /**
     * The status is a free String, so the types put no limit on which values reach the
     * implementation.
     */
    DubboResult updateOrganizationStatus(Long orgId, String status);

    /**
     * Takes no arguments and returns a list of Long ids.
     */
    DubboResult<ArrayList<Long>> findDisableOrganization();

    /**
     * Accepts any List of ids but declares the concrete ArrayList type for the returned response
     * DTOs.
     */
    DubboResult<ArrayList<BackstageOrganizationResDTO>> queryOrgListByIds(List<Long> orgIdList);
}
