/*
 * Defines the remote contract for recommending, listing, counting and describing organizations,
 * and for mapping between organizations, their managing users, areas and members. Three paged
 * queries share OrganizationListReqDTO and return PageInfo pages; the New variant, by its doc,
 * also shows accepted-case counts. Fifteen of the sixteen methods wrap their result in
 * DubboResult, but selectIsJudicialConfirmation returns a bare Integer, so callers get no status
 * wrapper from it. getOrgSingleInfoList marks its request with @Valid, so a method validator
 * checks its constraints before the call runs. Role filtering uses a list of RoleTypeEnum values.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <p>
 * 推荐机构客户端服务接口
 * </p>
 * 
 */
public interface OrganizationServiceApi {

	/**
	 * 推荐机构
	 * 
	 * @param addReqDTO
	 * @return
	 */
	DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO addReqDTO);

	/**
	 * 获取调解机构列表
	 * 
	 * @param organizationListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);

	/**
	 * 获取机构列表
	 * 
	 * @param organizationListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);

	/**
	 * 获取机构列表带接案数显示
	 *
	 * @param organizationListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageNew(OrganizationListReqDTO organizationListReqDTO);

	/**
	 * 获取有效机构总数
	 * 
	 * @return
	 */
	DubboResult<Integer> getOrgNums();

	/**
	 * 获取机构获取调解机构类型列表
	 * 
	 * @return
	 */
	DubboResult<ArrayList<OrganizationResDTO>> getOrganizationTypeList();

	/**
	 * 机构详情
	 * 
	 * @param organizationId
	 * @return
	 */
	DubboResult<OrganizationResDTO> getOrganizationDetail(Long organizationId);

	/**
	 * 用户获取所在机构人数
	 * 
	 * @param orgId
	 * @return
	 */
	DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgId);

	/**
	 * 获取首页数据
	 * 
	 * @return
	 */
	DubboResult<HomeDataCountResDTO> getHomeDataCount();

	/**
	 * 根据userId查询机构ID
	 * 
	 * @return
	 */
	DubboResult<Long> getOrgIdByOrgManageUser(Long userId);

	/**
	 * @description：通过机构管理人员userId获取AreaCode
	 * @param:
	 * @return:
	 */
	DubboResult<String> getAreaCodeByManageUserId(Long manageUserId);

	/**
	 * 获取机构单一信息列表
	 *
	 * @param selOrgInfoSingleReqDTOList
	 * @throws:
	 */
	DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTOList);

	/**
	 * @param userId
	 * @description：通过userId(调解机构，调解员，直通车用户的manangeUserId)获取机构，调解员的单一信息
	 * @return:
	 */
	DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String userId);

	/**
	 * @param orgId
	 * @param roleType
	 * @description :根据机构id及角色类型查询该机构下面的用户信息
	 * @return :
	 */
	DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId, List<RoleTypeEnum> roleType);

	/**
	 * 机构信息中获取是否司法确认机构
	 *
	 */
	Integer selectIsJudicialConfirmation(Long id);

	/**
	 * Looks up single-record organization info by name and returns one OrgInfoSingleResDTO, unlike
	 * getOrgSingleInfoList and getOrgSingleInfoByUserId, which return an ArrayList of them. The
	 * contract says nothing of names that match no organization or several, so callers should
	 * check the DubboResult before using its data.
	 */
	DubboResult<OrgInfoSingleResDTO> getOrgSingleInfoByOrgName(String orgName);
}
