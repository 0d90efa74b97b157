/*
 * Declares organization queries for the user gateway: a case-based recommendation, paged lists of
 * mediating organizations and of home-page organizations, detail by id, a count, node and type
 * lookups, and four dispute statistics reports. Calls scoped to a person take a user id, sometimes
 * as Long and sometimes as String. getOrganizationList also takes a token and an Integer authFlag.
 * The node and type lookups return a concrete ArrayList rather than a List.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediateOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListNewRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RecommendOrganizationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediateOrganizationListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RecommendOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserReportResponseDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * The four statistics methods share one shape: a DisputeReportRequestDTO plus a Long user id
 * produces a DisputeReportResponseDTO, so they differ only by name. getOrganizationListNew packs
 * its inputs into a single OrganizationListNewRequestDTO instead of the separate token and flag
 * that getOrganizationList takes.
 */
public interface OrganizationService {
    /**
     * 获取当前案件的推荐机构
     *
     * @param requestDTO
     * @return
     */
    RecommendOrganizationResponseDTO getRecommendOrganization(
            RecommendOrganizationRequestDTO requestDTO);

    /**
     * 获取机构列表
     *
     * @param requestDTO
     * @return
     */
    PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(
            MediateOrganizationListRequestDTO requestDTO, String userId);

    /**
     * 查询主页机构列表
     *
     * @param requestDTO
     * @return
     */
    PageInfo<OrganizationDTO> getOrganizationList(OrganizationListRequestDTO requestDTO,
                                                  String token, Integer authFlag);

    /**
     * 获取机构具体信息
     *
     * @param id
     * @return
     */
    OrganizationDTO getOrganizationDetail(Long id);

    /**
     * 用户注册的机构统计
     *
     * @param requestDTO
     * @return
     */
    UserReportResponseDTO getUserReport(UserReportRequestDTO requestDTO, Long userId);

    /**
     * 获取所有机构
     *
     * @return
     */
    Integer getOrgNums();

    /**
     * 案件类型统计
     */
    DisputeReportResponseDTO caseTypeStatistics(DisputeReportRequestDTO requestDTO, Long userId);

    /**
     * 商事案件类型统计
     */
    DisputeReportResponseDTO businessTypeStatistics(DisputeReportRequestDTO requestDTO, Long userId);

    /**
     * 区县纠纷类型统计
     */
    DisputeReportResponseDTO areaDisputeTypeStatistics(DisputeReportRequestDTO requestDTO, Long userId);

    DisputeReportResponseDTO areaMediateCaseNumberStatistics(DisputeReportRequestDTO requestDTO, Long userId);

    /**
     * 获取机构行政区划节点
     * @param selOrgInfoSingleReqDTO
     * @return
     */
    ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO);

    /**
     * 获取用户机构节点
     * @param userId
     * @return
     */
    ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId(String userId);

    /**
     * 获取机构类型
     */
    ArrayList<OrganizationDTO> getOrganizationTypeList();

    /**
     * 查询主页机构列表
     * @param organizationListNewRequestDTO
     * @return
     */
    PageInfo<OrganizationDTO> getOrganizationListNew(OrganizationListNewRequestDTO organizationListNewRequestDTO);
}
