/*
 * Serves the organization endpoints under /userGateway/organization: organization lists and
 * detail, the organization tree, per-user statistics reports and an organization status update.
 * Nearly all work is handed to OrganizationService, with OrganizationSecondService handling the
 * tree, request arranging and status changes. The caller is found in one of two ways: the two
 * plain list endpoints read the JWTToken header through TokenGenerator, while the other endpoints
 * read JWTContextUtil. When a list request carries no parent organization id, the list endpoints
 * derive one from the organizations bound to the user. The public list and detail endpoints blank
 * contact names and phone numbers before the response leaves the gateway.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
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
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.OrganizationSecondService;
import com.dravivan.odr.usergateway.service.OrganizationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 调解机构相关
 *
 */
@RestController
@Api(value = "机构相关", tags = {"机构相关"})
@RequestMapping("/userGateway/organization")
public class OrganizationController {

    private static final Logger log = LoggerFactory.getLogger(OrganizationController.class);

    @Resource
    private OrganizationService organizationService;

    // Used only by the two getOrganizationList endpoints to turn the raw header token into a user
    // id, which may come back null.
    @Resource
    private TokenGenerator tokenGenerator;

    // Serves the organization tree, the request arranging for report recommendations, and status
    // updates.
    @Resource
    private OrganizationSecondService secondService;

    /**
     * 选择调解机构
     */
    @RequestMapping(value = "getMediateOrganizationList", method = RequestMethod.POST)
    @ApiOperation(value = "选择调解机构", notes = "选择调解机构")
    public PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(
            @RequestBody @Valid MediateOrganizationListRequestDTO mediateOrganizationListRequestDTO) {
        // The user id from the JWT context is passed to the service along with the request, so the
        // service can scope the result to that caller.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        return this.organizationService.getMediateOrganizationList(mediateOrganizationListRequestDTO, currentUserId);
    }

    /**
     * 智能推荐调解机构
     */
    @RequestMapping(value = "getRecommendOrganization", method = RequestMethod.POST)
    @ApiOperation(value = "智能推荐调解机构", notes = "智能推荐调解机构")
    public RecommendOrganizationResponseDTO getRecommendOrganization(
            @RequestBody @Valid RecommendOrganizationRequestDTO req) {

        // No user identity is read here, so the recommendation depends only on the request body.
        return this.organizationService.getRecommendOrganization(req);
    }

    /**
     * 机构列表,调解机构根据传递过来的id显示调解机构列表，机构端根据用户id显示机构列表
     */
    @RequestMapping(value = "getOrganizationList", method = RequestMethod.POST)
    @ApiOperation(value = "机构列表", notes = "机构列表")
    public PageInfo<OrganizationDTO> getOrganizationList(
            HttpServletRequest request, @RequestBody @Valid OrganizationListRequestDTO requestDTO) {

        //前端未传参，则取出后端当前登录用户的id
        String jwtToken = request.getHeader("JWTToken");
        // The token is read from the header directly rather than from JWTContextUtil, and the code
        // that follows handles a null user id.
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        // A missing id stays null instead of becoming the string "null", which the branch checks
        // below depend on.
        String currentUserId = userId == null ? null : String.valueOf(userId);

        // A parent org id is derived only when the request lacks one and a user was resolved; an
        // explicit fatherOrgId is used as sent.
        if (requestDTO.getFatherOrgId() == null && currentUserId != null) {

            log.info("当前登录系统的用户id：{}",currentUserId);
            // A userId in the body overrides the token user, and the override also becomes the id
            // passed to getOrganizationList below.
            currentUserId = requestDTO.getUserId() != null ? requestDTO.getUserId() : currentUserId;
            ArrayList<OrgInfoSingleResDTO> list = organizationService.getOrgSingleInfoByUserId(currentUserId);
            log.info("机构数据：{}",list);
            if (!CollectionUtils.isEmpty(list)) {
                List<OrgInfoSingleResDTO> manageList = list.stream().filter(o -> "ORG_MANAGE".equals(o.getRoleCode())).collect(Collectors.toList());
                List<OrgInfoSingleResDTO> mediatorList = list.stream().filter(o -> o.getRoleCode().contains("MEDIATOR")).collect(Collectors.toList());
                // The first ORG_MANAGE binding wins; failing that, exactly one role containing
                // MEDIATOR supplies the id; otherwise the parent stays null. Example: bindings {5,
                // MEDIATOR} and {9, ORG_MANAGE} give 9; {5, MEDIATOR} alone gives 5; {5, MEDIATOR}
                // and {7, MEDIATOR} give null.
                requestDTO.setFatherOrgId(CollectionUtils.isEmpty(manageList) ? (!CollectionUtils.isEmpty(mediatorList) && mediatorList.size() == 1 ? mediatorList.get(0).getId() : null) : manageList.get(0).getId());
            }
        } else if (requestDTO.getFatherOrgId() == null && currentUserId == null) {
            // With no parent and no resolved user, the request falls back to the fixed parent id
            // 1994.
            requestDTO.setFatherOrgId(1994L);
        }
        // Passes 1 as the third argument, where getOrganizationListContainForbidden passes 2.
        PageInfo<OrganizationDTO> result = organizationService.getOrganizationList(requestDTO, currentUserId, 1);

        // 清空联系人及电话信息
        List<OrganizationDTO> organizationDTOList = result.getList();
		// Each entry's contact name, seat phone and contact phone are set to empty strings, not
		// null, so these values never reach the caller.
		organizationDTOList.forEach(org -> {
			org.setContactName("");
			org.setSeatPhone("");
			org.setContactPhone("");
		});

        return result;
    }

    /**
     * 机构列表包含禁用的
     */
    @RequestMapping(value = "getOrganizationListContainForbidden", method = RequestMethod.POST)
    @ApiOperation(value = "机构列表包含禁用的", notes = "机构列表包含禁用的")
    public PageInfo<OrganizationDTO> getOrganizationListContainForbidden(
            HttpServletRequest request, @RequestBody @Valid OrganizationListRequestDTO requestDTO) {

        //前端未传参，则取出后端当前登录用户的id
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);

        // Unlike getOrganizationList, the lookup runs even when no user was resolved, so it may be
        // called with a null id, and there is no 1994 fallback.
        if (requestDTO.getFatherOrgId() == null) {
            currentUserId = requestDTO.getUserId() != null ? requestDTO.getUserId() : currentUserId;
            ArrayList<OrgInfoSingleResDTO> list = organizationService.getOrgSingleInfoByUserId(currentUserId);
            if (!CollectionUtils.isEmpty(list)) {
                List<OrgInfoSingleResDTO> manageList = list.stream().filter(o -> "ORG_MANAGE".equals(o.getRoleCode())).collect(Collectors.toList());
                List<OrgInfoSingleResDTO> mediatorList = list.stream().filter(o -> o.getRoleCode().contains("MEDIATOR")).collect(Collectors.toList());
                // Same parent selection rule as in getOrganizationList: the first ORG_MANAGE
                // binding, else a single MEDIATOR binding, else null.
                requestDTO.setFatherOrgId(CollectionUtils.isEmpty(manageList) ? (!CollectionUtils.isEmpty(mediatorList) && mediatorList.size() == 1 ? mediatorList.get(0).getId() : null) : manageList.get(0).getId());
            }
        }
        // The third argument is 2 here, and contact fields are returned without blanking.
        PageInfo<OrganizationDTO> result = this.organizationService.getOrganizationList(requestDTO, currentUserId, 2);
        return result;
    }

    /**
     * 机构列表
     */
    @RequestMapping(value = "getOrganizationListNew", method = RequestMethod.POST)
    @ApiOperation(value = "机构列表New", notes = "机构列表New")
    public Map getOrganizationListNew(
            @RequestBody @Valid OrganizationListNewRequestDTO organizationListNewRequestDTO) {
        // Untyped map holding "orgNums", a total from getOrgNums that ignores the request, and
        // "pages", the filtered result.
        Map map = new HashMap();
        int orgNums = organizationService.getOrgNums();
        map.put("orgNums", orgNums);
        map.put("pages", organizationService.getOrganizationListNew(organizationListNewRequestDTO));
        return map;
    }

    /**
     * 机构类型列表和个数
     */
    @RequestMapping(value = "getOrganizationTypeList", method = RequestMethod.POST)
    @ApiOperation(value = "机构类型列表和个数", notes = "机构类型列表和个数")
    public ArrayList<OrganizationDTO> getOrganizationTypeList() {
        ArrayList<OrganizationDTO> orgList = this.organizationService.getOrganizationTypeList();
        return orgList;
    }

    /**
     * 机构详情
     */
    @RequestMapping(value = "getOrganizationDetail", method = RequestMethod.POST)
    @ApiOperation(value = "服务资源-机构详情", notes = "服务资源-机构详情")
    public OrganizationDTO getOrganizationDetail(
            @RequestBody @Valid CommonIdReqDTO commonIdReqDTO) {
        // Only the id from the body is used; the contact fields on the detail are then blanked, as
        // in the list endpoint.
        OrganizationDTO detail = this.organizationService.getOrganizationDetail(commonIdReqDTO.getId());
        // 清空联系人及电话信息
		detail.setContactPhone("");
		detail.setContactName("");
		detail.setSeatPhone("");
        return detail;
    }

    /**
     * 用户统计报表
     */
    @RequestMapping(value = "getUserReport", method = RequestMethod.POST)
    @ApiOperation(value = "用户统计报表", notes = "用户统计报表")
    public UserReportResponseDTO getUserReport(@RequestBody @Valid UserReportRequestDTO userReportRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        // Long.valueOf throws NumberFormatException if the context user id is null or not numeric,
        // so the request fails before any service call.
        UserReportResponseDTO result = organizationService.getUserReport(userReportRequestDTO, Long.valueOf(userId));
        return result;
    }

    /**
     * 案件类型统计
     */
    @RequestMapping(value = "caseTypeStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "案件类型统计", notes = "案件类型统计")
    public DisputeReportResponseDTO caseTypeStatistics(@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        // Same user id conversion and failure behaviour as getUserReport.
        DisputeReportResponseDTO result = organizationService.caseTypeStatistics(disputeReportRequestDTO, Long.valueOf(userId));
        return result;
    }

    /**
     * 业务类型调解统计
     */
    @RequestMapping(value = "businessTypeStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "业务类型调解统计", notes = "业务类型调解统计")
    public DisputeReportResponseDTO businessTypeStatistics(@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        // Same user id conversion and failure behaviour as getUserReport.
        DisputeReportResponseDTO result = organizationService.businessTypeStatistics(disputeReportRequestDTO, Long.valueOf(userId));
        return result;
    }

    /**
     * 各区域纠纷类型统计
     */
    @RequestMapping(value = "areaDisputeTypeStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "各区域纠纷类型统计", notes = "各区域纠纷类型统计")
    public DisputeReportResponseDTO areaDisputeTypeStatistics(@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        // Same user id conversion and failure behaviour as getUserReport.
        DisputeReportResponseDTO result = organizationService.areaDisputeTypeStatistics(disputeReportRequestDTO, Long.valueOf(userId));
        return result;
    }

    /**
     * 各区域调解案件数量统计
     */
    @RequestMapping(value = "areaMediateCaseNumberStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "各区域调解案件数量统计", notes = "各区域调解案件数量统计")
    public DisputeReportResponseDTO areaMediateCaseNumberStatistics(@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        // Same user id conversion and failure behaviour as getUserReport.
        DisputeReportResponseDTO result = organizationService.areaMediateCaseNumberStatistics(disputeReportRequestDTO, Long.valueOf(userId));
        return result;
    }

    /**
     * 查询区域下机构列表
     */
    @RequestMapping(value = "getOrgSingleInfoList", method = RequestMethod.POST)
    @ApiOperation(value = "获取区域下的机构列表", notes = "获取区域下的机构列表")
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(
            @RequestBody @Valid SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO) {
        // Logs all JWT context attributes as JSON before querying, for tracing which caller asked.
        log.info(JSON.toJSONString(JWTContextUtil.getAttributes()));
        ArrayList<OrgInfoSingleResDTO> list = organizationService.getOrgSingleInfoList(selOrgInfoSingleReqDTO);
        return list;
    }

    /**
     * 查询当前登录用户下的机构列表
     */
    @RequestMapping(value = "getCurrentUserBandOrgInfo", method = RequestMethod.POST)
    @ApiOperation(value = "查询当前登录的调解员、机构管理员绑定的机构列表", notes = "查询当前登录的调解员、机构管理员绑定的机构列表")
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId() {
        log.info(JSON.toJSONString(JWTContextUtil.getAttributes()));
        // Same binding lookup the list endpoints use to pick a parent org, but keyed by the JWT
        // context user rather than the header token.
        ArrayList<OrgInfoSingleResDTO> list = organizationService.getOrgSingleInfoByUserId(JWTContextUtil.getCurrentUserId());
        return list;
    }


    /**
     * 查询机构组织【树状结构】，服务区域未传时按空字符串查询
     *
     * @param dataMap 传参
     * @return 机构组织树
     */
    @PostMapping("/queryOrgTree")
    @ApiOperation(value = "查询机构组织机构树", notes = "查询机构组织结构树")
    public APIResult queryOrgTree(@RequestBody Map dataMap) {
        // A missing key becomes "" and any other value is stringified, so a numeric 3301 is
        // queried as "3301".
        String serviceAreaCode = dataMap.get("serviceAreaCode") == null ? "" : String.valueOf(dataMap.get("serviceAreaCode"));
        return APIResult.success(secondService.getOrgTree(serviceAreaCode));
    }


    /**
     * 上报的时候推荐机构列表，先整理请求数据再查询机构列表
     *
     * @param organizationListRequestDTO 查询条件
     * @return 机构列表
     */
    @RequestMapping(value = "getOrganizationListByOrgRoleType", method = RequestMethod.POST)
    @ApiOperation(value = "上报的时候推荐机构列表", notes = "上报的时候推荐机构列表")
    public PageInfo<OrganizationDTO> getOrganizationListByOrgRoleType(
            @RequestBody @Valid OrganizationListRequestDTO organizationListRequestDTO) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        // arrangeData changes the DTO in place, so it has to run before the log and the query;
        // both then see the arranged fields.
        secondService.arrangeData(organizationListRequestDTO);
        log.info("============整理之后的数据日志为==========：{}", JSON.toJSONString(organizationListRequestDTO));
        // Passes 1 like getOrganizationList, but contact fields are not blanked on this path.
        return organizationService.getOrganizationList(organizationListRequestDTO, currentUserId, 1);
    }

    // Path segments are enable then orgId; they are bound by name, so the parameter order in the
    // signature does not matter.
    @PutMapping("/organizationStatus/{enable}/{orgId}")
    @ApiOperation(value = "更新机构状态", notes = "更新机构状态")
    public APIResult updateOrganizationStatus(@PathVariable Long orgId, @PathVariable Boolean enable) {
        // The result carries no payload; callers learn only that the update did not throw.
        secondService.updateOrganizationStatus(orgId, enable);
        return APIResult.success();
    }

}
