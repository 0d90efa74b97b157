/*
 * Exposes the back-office organisation operations as POST endpoints under
 * /userGateway/backstageOrganization, and each handler hands its request straight to
 * BackstageOrganizationService. Spring binds each JSON body to its DTO and runs bean validation
 * (@Valid) before the handler body, so a DTO that fails its constraints never reaches the service.
 * Add, update and both sync handlers return void. Search returns a single DTO, list returns a
 * page, and the last two return the service's APIResult unchanged. Only search and list carry
 * @RsaSecurity.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.usergateway.annotation.RsaSecurity;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SuqianRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SyncOrgTongDaHaiRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.service.BackstageOrganizationService;
import com.dravivan.odr.usergateway.service.OrganizationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 后台机构相关接口
 */
@RestController
@Api(value = "后端机构相关", tags = { "后端机构相关" })
@RequestMapping(value = "/userGateway/backstageOrganization")
public class BackstageOrganizationController {
	
	// Injected by name through @Resource; every handler below delegates its work to this service.
	@Resource
	private BackstageOrganizationService backstageOrganizationService;
	
	@Resource
	private OrganizationService organizationService;
	
	/**
	 * 新增机构
	 */
	@ApiOperation(
			value = "新增机构详情",
			notes = "新增机构详情")
	@RequestMapping(
		    value = "addBackstageOrganization", 
		    method = RequestMethod.POST
	)
	
	public void addBackstageOrganization(
		@RequestBody @Valid BackstageOrganizationAddRequestDTO req){
		
		// By this point req has passed bean validation, so the service receives a DTO whose
		// declared constraints hold; a failing DTO raises a validation error before this line.
		backstageOrganizationService.addBackstageOrganization(req);
	}
	
	
	/**
	 * 编辑机构信息
	 */
	@ApiOperation(
			value = "编辑机构信息",
			notes = "编辑机构信息")
	@RequestMapping(
		    value = "updateBackstageOrganization",
		    method = RequestMethod.POST)

	public void updateBackstageOrganization(
		@RequestBody @Valid BackstageOrganizationUpdateRequestDTO req){
		
		backstageOrganizationService.updateBackstageOrganization(req);
	}
	
	/**
	 * 机构详情
	 */
	@RsaSecurity
	@ApiOperation(
			value = "机构详情",
			notes = "机构详情")
	@RequestMapping(
		    value = "searchBackstageOrganization",
		    method = RequestMethod.POST)

	public BackstageOrganizationResponseDTO searchBackstageOrganization(
		@RequestBody @Valid BackstageOrganizationSearchRequestDTO req){
		
		JWTContextUtil.getCurrentUserId();
		
		// The service's response DTO is returned unchanged, so any field shaping happens in the
		// service.
		return backstageOrganizationService.searchBackstageOrganization(req);
	}

	/**
	 * 查询机构信息列表
	 */
	@RsaSecurity
	@ApiOperation(
			value = "查询机构信息列表",
			notes = "查询机构信息 列表")
	@RequestMapping(
		    value = "listBackstageOrganization", 
		    method = RequestMethod.POST)

	public PageInfo<BackstageOrganizationResponseDTO> listBackstageOrganization(
		@RequestBody @Valid BackstageOrganizationListRequestDTO req){
		
		// Page number and size travel inside req, and the service's PageInfo is returned as is,
		// including its totals.
		return backstageOrganizationService.listBackstageOrganization(req);
	}
	
	/**
	 * 同步机构信息到通达海中去
	 */
	@ApiOperation(
			value = "同步机构信息到通达海中去",
			notes = "同步机构信息到通达海中去")
	@RequestMapping(
		    value = "sysncTdhOrgList",
		    method = RequestMethod.POST)
	public void sysncTdhOrgList(@RequestBody @Valid SyncOrgTongDaHaiRequestDTO org){
		// Only the organisation id and court code are read from the body and passed as two
		// separate arguments, so any other DTO field is not forwarded.
		backstageOrganizationService.sysncTdhOrgList(org.getOrgId(), org.getCourtCode());
	}
	
	/**
	 * 同步全部机构信息到通达海中去
	 */
	@ApiOperation(
			value = "同步全部机构信息到通达海中去",
			notes = "同步全部机构信息到通达海中去")
	@RequestMapping(
		    value = "sysncTdhOrgListAll",
		    method = RequestMethod.POST)
	public void sysncTdhOrgList(){
		// This no-argument overload is mapped to its own path, sysncTdhOrgListAll, so Spring tells
		// it apart from the single-organisation sync by URL, not by parameters; it calls the
		// service's no-argument variant.
		backstageOrganizationService.sysncTdhOrgList();
	}

  /**
	 * 宿迁机构信息同步到微解纷
	 */
	@ApiOperation(
			value = "宿迁机构信息同步到微解纷",
			notes = "宿迁机构信息同步到微解纷")
	@RequestMapping(
		    value = "syncSuqianOrg",
		    method = RequestMethod.POST)
	public APIResult syncSuqianOrg(@RequestBody @Valid SuqianRequestDTO requestDTO) {
		// The service builds the APIResult, so success or failure status reaches the caller
		// exactly as the service set it.
		return backstageOrganizationService.syncSuqianOrg(requestDTO);
	}

	/**
	 * 根据父机构ID查询子机构信息列表
	 */
	@ApiOperation(
			value = "根据父机构ID查询子机构信息列表",
			notes = "根据父机构ID查询子机构信息列表")
	@RequestMapping(value = "/getSubOrganizationByParentId", method = RequestMethod.POST)
	public APIResult getSubOrganizationByParentId(
			@RequestBody @Valid CommonIdRequestDTO req) {
		// The id carried in CommonIdRequestDTO is the parent organisation id; the whole DTO is
		// passed through and the service's APIResult is returned unchanged.
		return backstageOrganizationService.getSubOrganizationByParentId(req);
	}
}
