/*
 * Exposes organization lookups and statistical reports as POST endpoints, each passing its
 * validated JSON body to OrganizationService along with the caller's identity where one is needed.
 * Most endpoints take the user id from JWTContextUtil, and the report endpoints convert it to
 * Long, so they need a numeric id. The organization list instead decodes the JWTToken header
 * through TokenGenerator, which lets it run with a null user id. Apart from the injected service,
 * the token generator and the logger, the controller holds no state.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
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
import com.dravivan.odr.usergateway.domain.dto.responsedto.RecommendOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserReportResponseDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.OrganizationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @说明: 机构相关
 */
@RestController
@Api(value = "机构相关", tags = { "机构相关" })
@RequestMapping("/userGateway/organization")
public class OrganizationController {
    private static final Logger log = LoggerFactory.getLogger(OrganizationController.class);

    @Resource
    private OrganizationService organizationService;

	// Used only by getOrganizationList, which resolves the user from the raw header instead of the
	// JWT context.
	@Resource
	private TokenGenerator tokenGenerator;

    @RequestMapping(value = "getMediateOrganizationList", method = RequestMethod.POST)
    @ApiOperation(value = "选择调解机构", notes = "选择调解机构")
    public PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(
            @RequestBody @Valid MediateOrganizationListRequestDTO requestDTO) {
        // The id is passed on as a String without parsing, so if the context yields no id, the
        // service receives null rather than this method failing.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        return organizationService.getMediateOrganizationList(requestDTO,currentUserId);

    }

    @RequestMapping(value = "getRecommendOrganization", method = RequestMethod.POST)
    @ApiOperation(value = "智能推荐调解机构", notes = "智能推荐调解机构")
    public RecommendOrganizationResponseDTO getRecommendOrganization(@RequestBody @Valid RecommendOrganizationRequestDTO req) {

        // No user identity is involved: the recommendation depends only on the request body.
        return  organizationService.getRecommendOrganization(req);

    }

    @RequestMapping(value = "getOrganizationList", method = RequestMethod.POST)
    @ApiOperation(value = "机构列表", notes = "机构列表")
    public PageInfo<OrganizationDTO> getOrganizationList(HttpServletRequest request,
            @RequestBody @Valid OrganizationListRequestDTO organizationListRequestDTO) {

		// The header is read directly even when it is absent, in which case getHeader returns
		// null. What TokenGenerator makes of a missing or invalid token decides whether userId is
		// null.
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		// This guard keeps an absent user as null. String.valueOf on a null Long would pick the
		// Object overload and produce the four-letter text "null" instead.
		String currentUserId = userId == null ? null : String.valueOf(userId);

        return organizationService.getOrganizationList(organizationListRequestDTO,currentUserId);

    }

    @RequestMapping(value = "getOrganizationDetail", method = RequestMethod.POST)
    @ApiOperation(value = "服务资源-机构详情", notes = "服务资源-机构详情")
    public OrganizationDTO getOrganizationDetail(@RequestBody @Valid CommonIdReqDTO commonIdReqDTO) {
        // Only the id field of the body is used, and no caller identity is looked up for the
        // detail view.
        return organizationService.getOrganizationDetail(commonIdReqDTO.getId());
    }


    @RequestMapping(value = "getUserReport", method = RequestMethod.POST)
    @ApiOperation(value = "用户统计报表", notes = "用户统计报表")
    public UserReportResponseDTO getUserReport(@RequestBody @Valid UserReportRequestDTO userReportRequestDTO) {
        // Long.valueOf throws NumberFormatException when the id is null or not numeric. This
        // endpoint and the four statistics endpoints below therefore fail before reaching the
        // service unless the context holds a numeric user id.
        String userId = JWTContextUtil.getCurrentUserId();
        return organizationService.getUserReport(userReportRequestDTO, Long.valueOf(userId));
    }


    @RequestMapping(value = "caseTypeStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "案件类型统计", notes = "案件类型统计")
    public DisputeReportResponseDTO caseTypeStatistics(@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        // The four dispute statistics endpoints share DisputeReportRequestDTO and the same
        // identity handling. Only the service method each one calls differs.
        String userId = JWTContextUtil.getCurrentUserId();
        return organizationService.caseTypeStatistics(disputeReportRequestDTO, Long.valueOf(userId));
    }


    @RequestMapping(value = "businessTypeStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "业务类型调解统计", notes = "业务类型调解统计")
    public DisputeReportResponseDTO businessTypeStatistics(@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        // Same pattern as caseTypeStatistics: a validated body plus the caller's id parsed to
        // Long.
        String userId = JWTContextUtil.getCurrentUserId();
        return organizationService.businessTypeStatistics(disputeReportRequestDTO, Long.valueOf(userId));
    }


    @RequestMapping(value = "areaDisputeTypeStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "各区域纠纷类型统计", notes = "各区域纠纷类型统计")
    public DisputeReportResponseDTO areaDisputeTypeStatistics(@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        // Same request and identity handling as the other dispute statistics, routed to the
        // area-based dispute type query.
        String userId = JWTContextUtil.getCurrentUserId();
        return organizationService.areaDisputeTypeStatistics(disputeReportRequestDTO, Long.valueOf(userId));
    }


    @RequestMapping(value = "areaMediateCaseNumberStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "各区域调解案件数量统计", notes = "各区域调解案件数量统计")
    public DisputeReportResponseDTO areaMediateCaseNumberStatistics(@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        // Same request and identity handling as the other dispute statistics, routed to the
        // area-based case number query.
        String userId = JWTContextUtil.getCurrentUserId();
        return organizationService.areaMediateCaseNumberStatistics(disputeReportRequestDTO, Long.valueOf(userId));
    }


    @RequestMapping(value = "getOrgSingleInfoList", method = RequestMethod.POST)
    @ApiOperation(value = "获取区域下的机构列表", notes = "获取区域下的机构列表")
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(@RequestBody @Valid SelOrgInfoSingleReqDTO requestDTO) {
        // Serializes every JWT context attribute into one JSON log line before the lookup. This
        // logging is the only use of the context here, since the query takes only the request
        // body.
        log.info(JSON.toJSONString(JWTContextUtil.getAttributes()));

        return organizationService.getOrgSingleInfoList(requestDTO);
    }

    @RequestMapping(value = "getCurrentUserBandOrgInfo", method = RequestMethod.POST)
    @ApiOperation(value = "查询当前登录的调解员、机构管理员绑定的机构列表", notes = "查询当前登录的调解员、机构管理员绑定的机构列表")
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId() {
        // Logs the same context attributes as getOrgSingleInfoList before using the caller's id.
        log.info(JSON.toJSONString(JWTContextUtil.getAttributes()));

        // The String id is passed unchanged. Unlike the report endpoints, a missing id is not
        // turned into a NumberFormatException here.
        return organizationService.getOrgSingleInfoByUserId(JWTContextUtil.getCurrentUserId());
    }
}
