/*
 * Declares organization queries: recommendation and paged listings, single-organization detail,
 * service and mediator counts, lookups from a user to the organizations they belong to or manage,
 * and walks of the organization tree by id, grade level, court code or label. Two result styles
 * are mixed. Most calls return a DubboResult, while the tree and id-list helpers return plain List
 * values with no envelope.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtSubordinateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.GrassrootsReportPersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SourceOrgPersonSitResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TraceSourcePersonResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public interface OrganizationServiceApi {

	/**
	 * 获取联合调解机构列表
	 * 
	 * @param organizationReqDTO
	 * @return
	 */
	DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO organizationReqDTO);

	/**
	 * 获取调解组织列表
	 * 
	 * @param organizationListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(
			OrganizationListReqDTO organizationListReqDTO);

	/**
	 * 获取组织机构树
	 * 
	 * @param organizationListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);

	/**
	 * 获取组织机构信息
	 * 
	 * @param orgId
	 * @return
	 */
	DubboResult<OrganizationResDTO> getOrganizationDetail(Long orgId);

	/**
	 * 获取机构服务人次
	 * 
	 * @param orgIds
	 * @return
	 */
	DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgIds);

	/**
	 * 获取后台首页纠纷登记量
	 * 
	 * @return
	 */
	DubboResult<HomeDataCountResDTO> getHomeDataCount();

	/**
	 * 获取管理账号名称对应orgId
	 * 
	 * @return
	 */
	DubboResult<ArrayList<OrganizationResDTO>> queryOrgMangerName();

	/**
	 * 获取调解员所属机构
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<ArrayList<OrgInfoSingleResDTO>> getMeDiaTorOrganization(Long userId);

	/**
	 * 获取组织机构管理员所属机构id
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<Long> getOrgIdByOrgManageUser(Long userId);

	/**
	 * 据组织机构管理员和区域编码查询区域是否存在
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<String> getAreaCodeByManageUserId(Long userId);

	/**
	 * 多条件查询机构详情列表
	 * 
	 * @param selOrgInfoSingleReqDTO
	 * @return
	 */
	DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO);

	/**
	 * 查询本机构调解员数量
	 */
	DubboResult<SourceOrgPersonSitResDTO> getSourceOrgPersonSit(Long orgId);

	/**
	 * 查询溯源机构调解员数量
	 */
	DubboResult<ArrayList<TraceSourcePersonResDTO>> getTraceSourcePerson(List<Long> orgIds);

	/**
	 * 获取基层上报案件调解员列表
	 */
	DubboResult<ArrayList<GrassrootsReportPersonResDTO>> getGrassrootsReportPerson(Long currentUserId,
			List<Long> tacerOrgIds, String sourceOrgCode);

	/**
	 * 获取用户所属机构详情
	 */
	DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String tacerUserId);

	/**
	 * 获取本机构某种角色用户列表
	 */
	DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId,
			List<RoleTypeEnum> administrativeStaff);

	/**
	 * 查询用户所在机构详情
	 */
	DubboResult getOrganizationByUserId(Long userId);

	/**
	 * 查询机构详情
	 */
	DubboResult getOrganization(Long orgId);

	/**
	 * 获取溯源机构名称
	 */
	DubboResult<ArrayList<OrganizationResDTO>> getTraceSourceOrg(String areaCode, Long level);

	/**
	 * 获取该机构下的所有上级机构
	 * @param orgId
	 * @return
	 */
	public List<Long> getDownOrgId(Long orgId);

	/**
	 * Takes one organization id named ghOrgId and returns a plain list of organization ids,
	 * without DubboResult wrapping.
	 */
	List<Long> getSubCourtOrgIds(Long ghOrgId);

	/**
	 * Maps one user id to a list of organization ids, so a user may resolve to several. By
	 * contrast, getOrgIdByOrgManageUser returns a single Long inside DubboResult.
	 */
	List<Long> getOrgIdByUserId(Long userId);

	/***
	 * 获取某调解员的所属机构以及上级机构
	 */
	List<Long> getAllSubOrgIdByUserId(Long judgerId);

	/**
	 * Has the same shape as getOrgIdByUserId, a user id in and a bare List<Long> out, but is
	 * declared as a separate call.
	 */
	List<Long> getCourtOrgIdByUserId(Long userId);

	/**
	 * gradeLevel is a primitive int, so it can never be null, unlike the Long level arguments of
	 * getTraceSourceOrg and listCourtAndSubordinate. getAllSubOrgIdByGradeLevel takes the same
	 * int.
	 */
	List<Long> getOrgIdByGradeLevel(int gradeLevel);

	/***
	 * 查询机构树(某机构及其所属机构)
	 */
	List<Long> getAllSubOrgIdByGradeLevel(int gradeLevel);

	/**
	 * Takes a single String rather than an id and returns one OrgInfoSingleResDTO.
	 * getOrgSingleInfoByUserId and getOrgSingleInfoList, by contrast, return ArrayList payloads.
	 */
	DubboResult<OrgInfoSingleResDTO> getOrgSingleInfoByOrgName(String org);

	/***
	 * 查对应级别、对应法院的所有机构
	 */
	DubboResult<ArrayList<OrganizationResDTO>> getByLevelAndCourtCode(String courtCode, Long i);
	
	/**
	 * 获取法院及法院下级机构
	 * @param level
	 * @param includeCourt
	 * @return
	 */
	List<OrganizationResDTO> listCourtAndSubordinate(Long level, Boolean includeCourt);
	
	/**
	 * 计算机构子节点数量
	 * @param orgIds
	 * @param includeSelf
	 * @return
	 */
	List<CourtSubordinateResDTO> calculateSubordinates(List<Long> orgIds, Boolean includeSelf);
	
	/**
	 * 获取机构列表
	 * @param level
	 * @return
	 */
	List<OrganizationResDTO> listOrganization(List<Long> level);
	
	/**
	 * 根据用户标签查询机构ID
	 * @param labels 机构标签
	 * @param orgId 机构ID
	 * @return 机构ID集合
	 */
	DubboResult<ArrayList<Long>> listOrgIdByType(String labels, Long orgId);
	
}
