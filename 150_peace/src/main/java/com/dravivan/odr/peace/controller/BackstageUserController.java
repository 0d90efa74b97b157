/*
 * Exposes HTTP POST endpoints under /peace/backstageUser for managing staff (backstage) users:
 * adding and editing them, looking up one or a page of them, changing their status, recording
 * ID-card details, and listing departments for a dropdown. Each handler binds the JSON body,
 * validates it with @Valid, and hands it straight to BackstageUserService. The injected service is
 * the only state the controller holds. Most handlers return the service result directly, but the
 * department list is wrapped in APIResult.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserUpdateIdCardReqPDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DepartmentsRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.BackstageUserInfoResponseDTO;
import com.dravivan.odr.peace.service.BackstageUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "工作人员", tags = "工作人员")
@RequestMapping("/peace/backstageUser")
public class BackstageUserController {

	/**
	 * Single service instance injected by the container; every handler delegates to it and holds
	 * no state of its own.
	 */
	@Resource
	private BackstageUserService backstageUserService;

	@RequestMapping(value = "insertBackstageUser", method = RequestMethod.POST)
	@ApiOperation(value = "添加工作人员", notes = "添加工作人员")
	public void insertBackstageUser(@RequestBody @Valid BackstageUserAddRequestDTO backstageUserAddRequestDTO) {
		backstageUserService.insertBackstageUser(backstageUserAddRequestDTO);
	}

	/**
	 * Update binds the same DTO type as insert, so both share the same validation constraints;
	 * changing that DTO's annotations affects both endpoints.
	 */
	@RequestMapping(value = "updateBackstageUser", method = RequestMethod.POST)
	@ApiOperation(value = "修改工作人员详情", notes = "修改工作人员详情")
	public void updateBackstageUser(@RequestBody @Valid BackstageUserAddRequestDTO backstageUserAddRequestDTO) {
		backstageUserService.updateBackstageUser(backstageUserAddRequestDTO);
	}

	@RequestMapping(value = "searchBackstageUser", method = RequestMethod.POST)
	@ApiOperation(value = "查询工作人员详情", notes = "查询工作人员详情")
	public BackstageUserInfoResponseDTO searchBackstageUser(@RequestBody @Valid BackstageUserSearchRequestDTO backstageUserSearchRequestDTO) {
		return backstageUserService.searchBackstageUser(backstageUserSearchRequestDTO);
	}

	@RequestMapping(value = "updateBackstageUserStatus", method = RequestMethod.POST)
	@ApiOperation(value = "更新用作人员状态", notes = "更新用作人员状态")
	public void updateBackstageUserStatus(@RequestBody @Valid BackstageUserUpdateStatusRequestDTO req) {
		backstageUserService.updateBackstageUserStatus(req);
	}

	/**
	 * Returns a PageInfo page rather than a plain list; the page contents are decided by the
	 * service from the list request.
	 */
	@RequestMapping(value = "listBackstageUser", method = RequestMethod.POST)
	@ApiOperation(value = "查询工作人员列表", notes = "查询工作人员列表")
	public PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(@RequestBody @Valid BackstageUserListRequestDTO backstageUserListRequestDTO) {
		return backstageUserService.listBackstageUser(backstageUserListRequestDTO);
	}

	/**
	 * The exposed path is updateIdCard, but it maps to the service's updateBackstageUserIdCard.
	 */
	@RequestMapping(value = "updateIdCard", method = RequestMethod.POST)
	@ApiOperation(value = " 增加身份证信息", notes = " 增加身份证信息")
	public void updateIdCard(@RequestBody @Valid BackstageUserUpdateIdCardReqPDTO backstageUserUpdateIdCardReqPDTO) {
		backstageUserService.updateBackstageUserIdCard(backstageUserUpdateIdCardReqPDTO);
	}

	/**
	 * Unlike the other handlers, this one wraps its result in APIResult.success, so clients
	 * receive a different response envelope here than from the rest of this controller.
	 */
	@RequestMapping(value = "listDepartments", method = RequestMethod.POST)
	@ApiOperation(value = "部门下拉", notes = "部门下拉")
	public APIResult listDepartments(@RequestBody @Valid DepartmentsRequestDTO dto) {
		return APIResult.success(backstageUserService.listDepartments(dto));
	}
}
