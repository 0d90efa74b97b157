/*
 * Declares the organization operations of the user gateway: recommendation, paged listings, detail
 * lookup, a count, dispute statistics and single-info lookups. Listings return the framework
 * PageInfo page, single-info and type lookups return ArrayList results, and the four statistics
 * methods all return DisputeReportResponseDTO. The interface holds no state and its declarations
 * impose no call order; each result depends only on the arguments passed.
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

public interface OrganizationService {

    RecommendOrganizationResponseDTO getRecommendOrganization(
            RecommendOrganizationRequestDTO param);

    /**
     * The user id is a String here and in getOrganizationList, but a Long in getUserReport and the
     * statistics methods, so callers must convert to match each signature.
     */
    PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(
            MediateOrganizationListRequestDTO reqDTO, String userId);

    /**
     * 调解组织详情
     */
    OrganizationDTO getOrganizationDetail(Long organizationId);

    /**
     * 调解组织列表
     */
    PageInfo<OrganizationDTO> getOrganizationList(OrganizationListRequestDTO param, String userId,
            Integer systemType);

    /**
     * Takes the user id as a Long next to the report request.
     */
    UserReportResponseDTO getUserReport(UserReportRequestDTO param, Long userId);

    /**
     * Takes no arguments and returns a boxed Integer count.
     */
    Integer getOrgNums();

    /**
     * The four statistics methods share one request and one response type, so a change to
     * DisputeReportRequestDTO or DisputeReportResponseDTO affects all four at once.
     */
    DisputeReportResponseDTO caseTypeStatistics(DisputeReportRequestDTO param, Long userId);

    DisputeReportResponseDTO businessTypeStatistics(DisputeReportRequestDTO param, Long userId);

    DisputeReportResponseDTO areaDisputeTypeStatistics(DisputeReportRequestDTO param, Long userId);

    DisputeReportResponseDTO areaMediateCaseNumberStatistics(DisputeReportRequestDTO param,
            Long userId);

    ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO param);

    /**
     * 获取调解人对应的调解组织列表
     */
    ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId(String userId);

    /**
     * Takes no filter at all and returns a plain ArrayList instead of a page.
     */
    ArrayList<OrganizationDTO> getOrganizationTypeList();

    PageInfo<OrganizationDTO> getOrganizationListNew(
            OrganizationListNewRequestDTO organizationListNewRequestDTO);

    /**
     * Reuses the request type of getOrganizationList but drops its user id and system type
     * arguments.
     */
    PageInfo<OrganizationDTO> getOrganizationListByType(OrganizationListRequestDTO requestDTO);

}
