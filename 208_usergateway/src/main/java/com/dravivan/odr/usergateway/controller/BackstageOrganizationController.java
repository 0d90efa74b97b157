/*
 * Admin endpoints under /userGateway/backstageOrganization cover creating, editing, reading and
 * listing organizations, recording sync failures, and importing users or organizations from an
 * uploaded Excel file. Most methods pass the validated body straight to
 * BackstageOrganizationService. The add and edit calls carry LogRecord, so the operation-log
 * aspect records them after they return. The two import endpoints are the only ones here that
 * check roles themselves: the caller needs SUPER_ADMIN or ORG_MANAGE among the JWT roles before
 * the file stream is handed to UserImportDataService.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.dto.SyncOrganizationRrrorDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgImportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserImportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SyncOrganizationDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseSimpleDTO;
import com.dravivan.odr.usergateway.service.BackstageOrganizationService;
import com.dravivan.odr.usergateway.service.UserImportDataService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Api(value = "后端机构相关", tags = "后端机构相关")
@RequestMapping(value = "/userGateway/backstageOrganization")
public class BackstageOrganizationController {

	private static final Logger log = LoggerFactory.getLogger(BackstageOrganizationController.class);

	@Resource
	private BackstageOrganizationService backstageOrganizationService;

	@Resource
	private UserImportDataService userImportDataService;

	@ApiOperation(value = "新增机构详情", notes = "新增机构详情")
	@RequestMapping(value = "addBackstageOrganization", method = RequestMethod.POST)
	@LogRecord(action = LogActionEnums.ADD, actionDesc = "'新增机构：' + #req.name")
	public void addBackstageOrganization(@RequestBody @Valid BackstageOrganizationAddRequestDTO req) {
		backstageOrganizationService.addBackstageOrganization(req);
	}

	@ApiOperation(value = "编辑机构信息", notes = "编辑机构信息")
	@RequestMapping(value = "updateBackstageOrganization", method = RequestMethod.POST)
	@LogRecord(action = LogActionEnums.EDIT, actionDesc = "'编辑机构：' + #req.name")
	public void updateBackstageOrganization(@RequestBody @Valid BackstageOrganizationUpdateRequestDTO req) {
		backstageOrganizationService.updateBackstageOrganization(req);
	}

	@ApiOperation(value = "机构详情", notes = "机构详情")
	@RequestMapping(value = "searchBackstageOrganization", method = RequestMethod.POST)
	public BackstageOrganizationResponseDTO searchBackstageOrganization(@RequestBody @Valid BackstageOrganizationSearchRequestDTO req) {
		return backstageOrganizationService.searchBackstageOrganization(req);
	}

	@ApiOperation(value = "查询机构信息列表", notes = "查询机构信息 列表")
	@RequestMapping(value = "listBackstageOrganization", method = RequestMethod.POST)
	public PageInfo<BackstageOrganizationResponseDTO> listBackstageOrganization(@RequestBody @Valid BackstageOrganizationListRequestDTO req) {
		return backstageOrganizationService.listBackstageOrganization(req);
	}

	@ApiOperation(value = "查询机所有构信息列表", notes = "查询机构信息 列表 全部")
	@RequestMapping(value = "listBackstageOrganizationAll", method = RequestMethod.POST)
	public ArrayList<BackstageOrganizationResponseSimpleDTO> listBackstageOrganizationAll() {
		return backstageOrganizationService.listBackstageOrganizationAll();
	}

	@ApiOperation(value = "新增同步失败消息", notes = "新增同步失败消息")
	@RequestMapping(value = "insertSyncOrganizationRrror", method = RequestMethod.POST)
	public void insertSyncOrganizationRrror(@RequestBody @Valid SyncOrganizationRrrorDTO req) {
		backstageOrganizationService.insertSyncOrganizationRrror(req);
	}

	@ApiOperation(value = "新增机构详情", notes = "新增机构详情")
	@RequestMapping(value = "addBackstageOrganizationFlag", method = RequestMethod.POST)
	public DubboResult addBackstageOrganizationFlag(@RequestBody @Valid SyncOrganizationDTO organization) {
		return backstageOrganizationService.addBackstageOrganizationFlag(organization);
	}

	@ApiOperation(value = "更新机构详情", notes = "新增机构详情")
	@RequestMapping(value = "updateBackstageOrganizationFlag", method = RequestMethod.POST)
	public DubboResult updateBackstageOrganizationFlag(@RequestBody @Valid SyncOrganizationDTO organization) {
		return backstageOrganizationService.updateBackstageOrganizationFlag(organization);
	}

	@RequestMapping(value = "importUserByExcel", method = { RequestMethod.POST })
	@ApiOperation(value = "Excel导入账户", notes = "Excel导入账户")
	public ArrayList<BackstageUserImportReqDTO> importUserByExcel(@RequestPart("file") MultipartFile file) {

		// Roles come from the current JWT context; the check passes if either role name is
		// present.
		List<String> roles = JWTContextUtil.getRoles();

		// Runs before the upload is read, so a denied caller never reaches the import service.
		AssertUtils.assertTrue(
				roles.contains(UserRoleEnum.SUPER_ADMIN.name()) || roles.contains(UserRoleEnum.ORG_MANAGE.name()),
				ErrorCode.ACCESS_DENIED, ErrorCode.ACCESS_DENIED.desc());

		try {
			// Any exception from reading the upload or importing is logged with its stack trace
			// and reported as UNEXCEPTED with a generic message, so the caller does not see the
			// cause.
			return userImportDataService
					.importStaffUserByExcel(file.getInputStream());
		} catch (Exception e) {
			log.error("导入发生的错误为:", e);
			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "导入失败，请联系管理员");
		}
		// Reached only if the assertion in the catch returns instead of ending the method.
		return null;
	}

	@RequestMapping(value = "importOrgByExcel", method = { RequestMethod.POST })
	@ApiOperation(value = "Excel导入机构", notes = "Excel导入机构")
	public ArrayList<BackstageOrgImportReqDTO> importOrgByExcel(@RequestPart("file") MultipartFile file) {
		List<String> roles = JWTContextUtil.getRoles();

		AssertUtils.assertTrue(
				roles.contains(UserRoleEnum.SUPER_ADMIN.name()) || roles.contains(UserRoleEnum.ORG_MANAGE.name()),
				ErrorCode.ACCESS_DENIED, ErrorCode.ACCESS_DENIED.desc());

		try {
			// Follows the same flow as importUserByExcel, but uses the organization import
			// instead.
			return userImportDataService.importOrgByExcel(file.getInputStream());
		} catch (Exception e) {
			log.error("导入发生的错误为:", e);
			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "导入失败，请联系管理员");
		}
		return null;
	}

}
