package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediateOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RecommendOrganizationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediateOrganizationListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RecommendOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserReportResponseDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/*
 * @Description
 *
 * 目录：
 * 		1、基本方法
 * 		2、管理员后台查询使用方法
 * 		3、统计报表方法
 */
public interface OrganizationService {

	/**
	 * @Description 推荐信息
	 */
	RecommendOrganizationResponseDTO getRecommendOrganization(RecommendOrganizationRequestDTO requestDTO);

	/**
	 * @Description 申请列表
	 */
	PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(MediateOrganizationListRequestDTO requestDTO, String userId);

	/**
	 * @Description 机构详情
	 */
	OrganizationDTO getOrganizationDetail(CommonIdReqDTO reqDTO);

	/**
	 * @Description 机构列表
	 */
	PageInfo<OrganizationDTO> getOrganizationList(OrganizationListRequestDTO requestDTO, String userId);

	// ------------------------------------------管理员后台查询使用方法-----------------------------------------------

	/**
	 * @Description 用户活跃度统计
	 */
	UserReportResponseDTO getUserReport(UserReportRequestDTO requestDTO, Long orgId);

	/**
	 * @Description 统计(菜单区分使用)
	 */
	// 案件类型统计
	DisputeReportResponseDTO caseTypeStatistics(DisputeReportRequestDTO requestDTO, Long orgId);

	// 业务类型统计
	DisputeReportResponseDTO businessTypeStatistics(DisputeReportRequestDTO requestDTO, Long orgId);

	// 地域-纠纷类型统计
	DisputeReportResponseDTO areaDisputeTypeStatistics(DisputeReportRequestDTO requestDTO, Long orgId);

	// 地域-调解案件数量统计
	DisputeReportResponseDTO areaMediateCaseNumberStatistics(DisputeReportRequestDTO requestDTO, Long orgId);

	// 组织机构单独信息列表
	ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO reqDTO);

	// 根据用户id查机构列表
	ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId(String userId);

	// 根据userID获取机构列表
	APIResult getOrganizationByUserId(String userId, String orgType);

	// -----------------------------------统计报表方法----------------------------
	List<OrganizationResponseDTO> listCourtAndSubordinate(Long orgId);

}
