/*
 * A Spring REST controller under /userGateway/organization that answers POST requests for
 * organization lists, recommendations, details, manager-scoped lists and user reports. Each
 * handler does at most light request shaping and then hands off to OrganizationService, which
 * holds the query logic. The caller's id comes from one of two sources: the JWTContextUtil
 * context, or the raw "JWTToken" header resolved through TokenGenerator. Header-based handlers
 * pass a null id when the generator returns null, and context-based handlers convert the id to
 * Long.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.usergateway.annotation.RsaSecurity;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediateOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgListOrderByMediatorNumberRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListByManageRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RecommendOrganizationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediateOrganizationListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RecommendOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.OrganizationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "机构相关", tags = {"机构相关" })
@RequestMapping(value = "/userGateway/organization")
public class OrganizationController {
	
	// Used only by the two regional-list endpoints, which log the JWT context attributes as JSON
	// before delegating.
	private static final Logger log = LoggerFactory.getLogger(OrganizationController.class);
	
	// Receives every request after the handler has adjusted it; no handler post-processes the
	// service result.
	@Resource
	private OrganizationService organizationService;
	
	// Resolves the user id from the "JWTToken" header for the handlers that read the header rather
	// than the JWT context.
	@Resource
	private TokenGenerator tokenGenerator;
	
	/**
	* @Description: 选择调解机构
	*/
	@RsaSecurity
	@RequestMapping(value = "getMediateOrganizationList", method = RequestMethod.POST)
	@ApiOperation(value = "选择调解机构", notes = "选择调解机构")
	public PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(@RequestBody @Valid MediateOrganizationListRequestDTO mediateOrganizationListRequestDTO) {
		// The caller's id is forwarded so the service can scope the selectable organizations to
		// that user.
		String currentUserId = JWTContextUtil.getCurrentUserId();
		// 调解机构要去除纠纷分类
		mediateOrganizationListRequestDTO.setDisputeTypeCode(null);
		// Because the dispute type code is cleared just above, any value the client sends is
		// ignored and the service always receives null for it.
		return this.organizationService.getMediateOrganizationList(mediateOrganizationListRequestDTO, currentUserId);
	}
	
	/**
	* @Description: 智能推荐调解机构
	*/
	@RequestMapping(value = "getRecommendOrganization", method = RequestMethod.POST)
	@ApiOperation(value = "智能推荐调解机构", notes = "智能推荐调解机构")
	public RecommendOrganizationResponseDTO getRecommendOrganization(@RequestBody @Valid RecommendOrganizationRequestDTO req) {
		// The request is passed through unchanged and no user id is supplied, so the result
		// depends only on the body.
		return this.organizationService.getRecommendOrganization(req);
	}
	
	/**
	* @Description: 机构列表
	*/
	@RsaSecurity
	@RequestMapping(value = "getOrganizationList", method = RequestMethod.POST)
	@ApiOperation(value = "机构列表", notes = "机构列表")
	public PageInfo<OrganizationDTO> getOrganizationList(HttpServletRequest request,
			@RequestBody @Valid OrganizationListRequestDTO organizationListRequestDTO) {
		// Caps the page size at 50: a request for 200 rows is reduced to 50, while 50 or fewer is
		// left as sent.
		if (organizationListRequestDTO.getPageSize() > 50) {
			organizationListRequestDTO.setPageSize(50);
		}
		// Header lookup: when the generator yields null the service gets a null id, and a Long
		// such as 42 becomes "42".
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		String currentUserId = userId == null ? null : String.valueOf(userId);
		// When the client omits typeCode it defaults to a comma-separated list of three type
		// codes. A supplied value, even an empty string, is kept as it is.
		organizationListRequestDTO.setTypeCode(organizationListRequestDTO.getTypeCode() == null
				? "OTHER_COMMITTEE,TEYAO_MEDIATE_ORG,GOLD_MEDIATE_ROOM" : organizationListRequestDTO.getTypeCode());
		return this.organizationService.getOrganizationList(organizationListRequestDTO,currentUserId);
	}
	
	/**
	* @Description: 机构列表(非诉讼)
	*/
	@RsaSecurity
	@RequestMapping(value = "getFeiSuOrganizationList", method = RequestMethod.POST)
	@ApiOperation(value = "非诉机构列表", notes = "非诉机构列表")
	public PageInfo<OrganizationDTO> getFeiSuOrganizationList(HttpServletRequest request,
			@RequestBody @Valid OrganizationListRequestDTO organizationListRequestDTO) {
		// Unlike getOrganizationList there is no page-size cap, no typeCode default and no user
		// id, and the servlet request is not read.
		return this.organizationService.getFeiSuOrganizationList(organizationListRequestDTO);
	}
	
	/**
	* @Description: 推荐机构列表根据调解员数量倒序
	*/
	@RequestMapping(value = "getOrgListOrderByMediatorNumber", method = RequestMethod.POST)
	@ApiOperation(value = "推荐机构列表根据调解员数量倒序", notes = "推荐机构列表根据调解员数量倒序")
	public List<OrganizationDTO> getOrgListOrderByMediatorNumber(HttpServletRequest request,@RequestBody @Valid OrgListOrderByMediatorNumberRequestDTO requestDTO) {
		// Same header-to-id conversion as getOrganizationList, so a null id reaches the service
		// when the token does not resolve.
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		String currentUserId = userId == null ? null : String.valueOf(userId);
		return this.organizationService.getOrgListOrderByMediatorNumber(requestDTO,currentUserId);
	}
	
	/**
	 * 服务资源-机构详情
	 */
	@RsaSecurity
	@RequestMapping(value = "getOrganizationDetail", method = RequestMethod.POST)
	@ApiOperation(value = "服务资源-机构详情", notes = "服务资源-机构详情")
	public OrganizationDTO getOrganizationDetail(@RequestBody @Valid CommonIdReqDTO commonIdReqDTO) {
		// Only the id from the common request body is used to look up the detail.
		return this.organizationService.getOrganizationDetail(commonIdReqDTO.getId());
	}
	
	/**
	 * 通过区域管理员或机构管理员查询相关机构
	 */
	@RequestMapping(value = "getOrganizationListByManage", method = RequestMethod.POST)
	@ApiOperation(value = "通过区域管理员或机构管理员查询相关机构", notes = "通过区域管理员或机构管理员查询相关机构")
	public PageInfo<OrganizationDTO> getOrganizationListByManage(HttpServletRequest request,@RequestBody @Valid OrganizationListByManageRequestDTO requestDTO) {
		// Long.valueOf throws NumberFormatException when the context id is null or not numeric, so
		// this endpoint only returns a result for a caller with a numeric id.
		String userId=JWTContextUtil.getCurrentUserId();
		return this.organizationService.getOrganizationListByManage(requestDTO,Long.valueOf(userId));
	}
	
	/**
	 * 用户统计报表
	 */
	@RequestMapping(value = "getUserReport", method = RequestMethod.POST)
	@ApiOperation(value = "用户统计报表", notes = "用户统计报表")
	public UserReportResponseDTO getUserReport(@RequestBody @Valid UserReportRequestDTO userReportRequestDTO) {
		// Same Long conversion as the manager list, so a null or non-numeric context id ends the
		// request with an exception.
		String userId=JWTContextUtil.getCurrentUserId();
		return this.organizationService.getUserReport(userReportRequestDTO,Long.valueOf(userId));
	}


	/**
	 * 获取区域下的机构列表
	 */
	@RequestMapping(value = "getOrgSingleInfoList", method = RequestMethod.POST)
	@ApiOperation(value = "获取区域下的机构列表", notes = "获取区域下的机构列表")
	public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(@RequestBody @Valid SelOrgInfoSingleReqDTO arg0) {

		// Logs the whole JWT attribute map at info level. The request body is passed to the
		// service untouched.
		log.info(JSON.toJSONString(JWTContextUtil.getAttributes()));
		return this.organizationService.getOrgSingleInfoList(arg0);
	}

	// Takes no body, so the user comes solely from the JWT context and is passed as a String, not
	// converted to Long.
	@RequestMapping(value = "getCurrentUserBandOrgInfo", method = RequestMethod.POST)
	@ApiOperation(value = "查询当前登录的调解员、机构管理员绑定的机构列表", notes = "查询当前登录的调解员、机构管理员绑定的机构列表")
	public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId() {
		// Logs the JWT attributes, as getOrgSingleInfoList does.
		log.info(JSON.toJSONString(JWTContextUtil.getAttributes()));
		return this.organizationService.getOrgSingleInfoByUserId(JWTContextUtil.getCurrentUserId());
	}

	/**
	 * @Description: 机构列表
	 */
	@RequestMapping(value = "getZdzorgList", method = RequestMethod.POST)
	@ApiOperation(value = "查询当前登录的调解员、机构管理员绑定的机构列表", notes = "查询当前登录的调解员、机构管理员绑定的机构列表")
	public ZdzOrgDTO getZdzorgList(HttpServletRequest request,
			@RequestBody @Valid OrganizationListRequestDTO organizationListRequestDTO) {

		// Header-based id, same conversion as getOrganizationList, but without that method's
		// page-size cap or typeCode default.
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		String currentUserId = userId == null ? null : String.valueOf(userId);
		return this.organizationService.getZdzOrganizationList(organizationListRequestDTO, currentUserId);
	}

	/**
	 * @Description: 诉源治理
	 */
	@RequestMapping(value = "getSYZLorgList", method = RequestMethod.POST)
	@ApiOperation(value = "诉源治理查询当前登录的调解员、机构管理员绑定的机构列表", notes = "诉源治理查询当前登录的调解员、机构管理员绑定的机构列表")
	public ZdzOrgDTO getSYZLorgList(HttpServletRequest request,
			  @RequestBody @Valid OrganizationListRequestDTO organizationListRequestDTO) {
		// Shares the request type and header-based id with getZdzorgList and differs only in the
		// service method called.
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		String currentUserId = userId == null ? null : String.valueOf(userId);
		return this.organizationService.getSYZLorgList(organizationListRequestDTO, currentUserId);
	}
}
