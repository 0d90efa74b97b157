/*
 * Declares the remote contract for back-office organizations: create, update, fetch, page through
 * and change status, plus optional operations for third-party identifiers, sync flags, batch
 * inserts, id lookups and sub-organization queries. Each method returns a DubboResult wrapper, so
 * callers read the outcome and payload from it. Optional operations are default methods that throw
 * UnsupportedOperationException naming themselves, so a provider must override each one it
 * supports. The two convenience methods at the end only copy their arguments into request DTOs and
 * delegate to findByThirdId and updateOrgThirdId, so they work only once those two are overridden.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;

import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchByThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgUpdateThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchLikeReqDTO;
import java.util.ArrayList;
import com.dravivan.odr.user.api.dto.SyncOrganizationRrrorDTO;
import com.dravivan.odr.user.api.dto.requestdto.SyncOrganizationDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationFlag;
import java.util.List;
import com.dravivan.odr.user.api.dto.requestdto.ParentOrgIdsReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecursiveSubMapInfoResDTO;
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

    /**
     * Optional: without an override this throws, and searchBackstageThirdOrg below fails with it,
     * because that method routes every call here.
     */
    default DubboResult<BackstageOrganizationResDTO> findByThirdId(BackstageOrgSearchByThirdReqDTO searchReqDTO) {
        throw new UnsupportedOperationException("findByThirdId is not provided by this user service");
    }

    /**
     * Optional, and updateOrgThirdInfo below delegates here, so both fail together until a
     * provider overrides this method.
     */
    default DubboResult updateOrgThirdId(BackstageOrgUpdateThirdReqDTO updateReqDTO) {
        throw new UnsupportedOperationException("updateOrgThirdId is not provided by this user service");
    }

    default DubboResult<BackstageOrganizationResDTO> findByTypeAndLikeName(BackstageOrgSearchLikeReqDTO searchReqDTO) {
        throw new UnsupportedOperationException("findByTypeAndLikeName is not provided by this user service");
    }

    /**
     * The result carries a concrete ArrayList of ids, as the other list-returning methods in these
     * interfaces do.
     */
    default DubboResult<ArrayList<Long>> findLeaderOrgByOrgRoleType(Long userId, String roleType) {
        throw new UnsupportedOperationException("findLeaderOrgByOrgRoleType is not provided by this user service");
    }

    /**
     * Takes the status as a free String, unlike updateBackstageOrganizationStatus, which takes
     * StatusEnum; nothing here maps one form to the other.
     */
    default DubboResult updateOrganizationStatus(Long orgId, String status) {
        throw new UnsupportedOperationException("updateOrganizationStatus is not provided by this user service");
    }

    /**
     * 字典表数据插入异常表
     *
     * @param syncOrganizationRrrorDTO
     * @return
     */
    default DubboResult insertSyncOrganizationRrror(SyncOrganizationRrrorDTO syncOrganizationRrrorDTO) {
        // The message names the method, so a stack trace shows which optional operation the
        // provider has not overridden.
        throw new UnsupportedOperationException("insertSyncOrganizationRrror is not provided by this user service");
    }

    /**
     * 只添加后台机构中间变量，不调用走流程接口
     *
     * @param projectDTO
     * @return
     */
    default DubboResult<SyncOrganizationFlag> addBackstageOrganizationFlag(SyncOrganizationDTO projectDTO) {
        throw new UnsupportedOperationException("addBackstageOrganizationFlag is not provided by this user service");
    }

    /**
     * 只修改后台机构中间变量，不调用走流程接口
     *
     * @param projectDTO
     * @return
     */
    default DubboResult<SyncOrganizationFlag> updateBackstageOrganizationFlag(SyncOrganizationDTO projectDTO) {
        throw new UnsupportedOperationException("updateBackstageOrganizationFlag is not provided by this user service");
    }

    /**
     * Batch form that takes a whole list of the same add request used by addBackstageOrganization;
     * the Integer in the result is defined by the provider.
     */
    default DubboResult<Integer> addBackstageOrganizationList(List<BackstageOrganizationAddReqDTO> backstageOrganizationAddReqDTOList) {
        throw new UnsupportedOperationException("addBackstageOrganizationList is not provided by this user service");
    }

    default DubboResult<ArrayList<BackstageOrganizationResDTO>> queryOrgListByIds(List<Long> orgIdList) {
        throw new UnsupportedOperationException("queryOrgListByIds is not provided by this user service");
    }

    /**
     * 组织机构递归查询(层级递归)
     *
     * @param parentOrgIdsReqDTO
     * @return
     */
    default DubboResult<ArrayList<RecursiveSubMapInfoResDTO>> getRecursiveAllSubOrgList(
    ParentOrgIdsReqDTO parentOrgIdsReqDTO) {
        throw new UnsupportedOperationException("getRecursiveAllSubOrgList is not provided by this user service");
    }

    /**
     * Takes no arguments: the provider chooses the whole set of disabled organizations and returns
     * only their ids.
     */
    default DubboResult<ArrayList<Long>> findDisableOrganization() {
    	throw new UnsupportedOperationException("findDisableOrganization is not provided by this user service");
    }

    /** 按第三方平台和第三方ID查询机构 (同 findByThirdId) */
    default DubboResult<BackstageOrganizationResDTO> searchBackstageThirdOrg(String thirdPlatform, String thirdId) {
        // Builds a fresh request on every call; thirdPlatform and thirdId are copied as given,
        // null included, with no check before delegating.
        BackstageOrgSearchByThirdReqDTO searchReqDTO = new BackstageOrgSearchByThirdReqDTO();
        searchReqDTO.setThirdPlatform(thirdPlatform);
        searchReqDTO.setThirdId(thirdId);
        // The result, or an UnsupportedOperationException, comes straight from findByThirdId.
        return findByThirdId(searchReqDTO);
    }

    /** 更新机构的第三方信息 (同 updateOrgThirdId) */
    default DubboResult updateOrgThirdInfo(com.dravivan.odr.user.api.dto.requestdto.BackstageOrgUpdateThirdInfoReqDTO reqDTO) {
        // reqDTO must not be null, because its getters are called directly.
        BackstageOrgUpdateThirdReqDTO updateReqDTO = new BackstageOrgUpdateThirdReqDTO();
        updateReqDTO.setId(reqDTO.getOrgId());
        // Field names differ between the two DTOs: orgId feeds id and thirdType feeds
        // thirdPlatform, so renaming a field on either side must keep this mapping.
        updateReqDTO.setThirdPlatform(reqDTO.getThirdType());
        updateReqDTO.setThirdId(reqDTO.getThirdId());
        // Delegates to updateOrgThirdId, which throws unless a provider overrides it.
        return updateOrgThirdId(updateReqDTO);
    }
}
