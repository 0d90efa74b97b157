/*
 * Declares organization queries: a recommended organization, paged lists, detail, counts, the
 * hierarchy below an organization or a user, members of an organization by role type, and transfer
 * targets. It also declares an update of extended organization settings. Several lookups resolve a
 * user id to the organization that user manages or is configured for. Paged results use PageInfo
 * and unpaged ones use a concrete ArrayList. Only getOrgSingleInfoList and updateOrgExtendInfo
 * mark their argument @Valid.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.orgset.OrgExtendInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TransferOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 组织机构dubbo接口
 */
public interface OrganizationServiceApi {

	/**
	 * Answers with one OrganizationResDTO rather than a list or page.
	 */
	DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO recommendOrganizationReqDTO);

	/**
	 * Shares its request and page type with getOrganizationListPage, so the two differ only in
	 * which organizations the provider includes. By its name, this one covers mediation
	 * organizations.
	 */
	DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);

	DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);

	/**
	 * Takes the organization type and area code as raw strings instead of a request DTO. By its
	 * name, the list is ordered by mediator number.
	 */
	DubboResult<ArrayList<OrgListOrderByMediatorNumberResDTO>> getOrgListOrderByMediatorNumber(String orgType, String areaCode);

    DubboResult<OrganizationResDTO> getOrganizationDetail(Long id);

    /**
     * This method is overloaded with a variant that also takes a role code. Both condense the
     * given user ids into a single ServicePersonNumberResDTO.
     */
    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> userIds);

    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> userIds, String roleCode);

    /**
     * Takes no arguments, so the scope of the counts is fixed by the provider rather than by the
     * caller.
     */
    DubboResult<HomeDataCountResDTO> getHomeDataCount();

    DubboResult<Integer> getAllOrganizationCount();

    /**
     * Resolves a managing user to an organization id. getAreaCodeByManageUserId resolves the same
     * kind of user to an area code instead, and getOrgIdByCenterManageUser does the id lookup for
     * a center manager.
     */
    DubboResult<Long> getOrgIdByOrgManageUser(Long userId);

    DubboResult<String> getAreaCodeByManageUserId(Long userId);
    /**
     * 获取该组织机构以下的层级（人民法院的层级同步中心的调解员的层级）
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO reqDTO);

    /**
     * 根据用户id获取其下级的层级
     * @param userId
     * @return
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String userId);

    /**
     * 根据用户ID查询所属组织机构内指定服务身份的人员列表
     * @param orgId 组织机构ID
     * @param roleType 服务身份枚举
     * @return
     */
	DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId, List<RoleTypeEnum> roleType);

    /**
     * 通过userId查询他配置的组织
     * @param userId
     * @return
     */
    DubboResult<ArrayList<OrganizationResDTO>> getOrganizationListByUserId(Long userId);

    /**
     *根据deptId查询该组织以下层级的组织
     * @param userId
     * @return
     */
    DubboResult<ArrayList<OrganizationResDTO>> getLowerOrganizationListByUserId(Long userId);
    /**
     * 查询可以转调的组织
     * @param organizationListReqDTO
     * @return
     */
	DubboResult<PageInfo<OrganizationResDTO>> getTransferOrgList(TransferOrganizationListReqDTO organizationListReqDTO);

	/**
	 * 查询后台用户所属调解中心
	 * @param userId
	 * @return
	 */
	DubboResult<Long> getOrgIdByCenterManageUser(Long userId);
	/**
	 * 查询组织机构已选的选派调解员列表
	 * @param organizationListReqDTO
	 * @return
	 */
    DubboResult<PageInfo<OrganizationResDTO>> selectChildOrganization(OrganizationListReqDTO organizationListReqDTO);

    /**
     * Unlike the untyped update results elsewhere in these services, this update answers with a
     * Long.
     */
    DubboResult<Long> updateOrgExtendInfo(@Valid OrgExtendInfoDTO orgExtendInfoDTO);
}
