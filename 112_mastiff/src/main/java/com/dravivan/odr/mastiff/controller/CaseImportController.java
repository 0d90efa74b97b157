/*
 * Exposes case-import administration over POST under /mastiff/caseImport: listing imported cases,
 * flagging SMS sending, assigning organizations in bulk, marking batches as mediated successfully
 * or unsuccessfully, reading import enums, and uploading case files. Each handler delegates to
 * CaseImportService or CaseService and wraps the returned value in APIResult.success, so any
 * service exception propagates instead of producing a result. Both upload handlers read the
 * multipart "file" parts before delegating; only the area-manager path fixes the import category
 * itself.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchDistributionCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchDistributionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseImportListIdsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseImportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ImportCaseResDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.client.CaseImportService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.extern.slf4j.Slf4j;

import org.junit.Assert;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import com.dravivan.odr.mastiff.common.enums.CaseImportCategoryBigEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;

@Slf4j
@RestController
@Api(value = "案件导入controller", tags = "案件导入controller")
@RequestMapping("/mastiff/caseImport")
public class CaseImportController {

	/**
	 * Handles every endpoint here except the super-admin file upload, which goes to caseService
	 * instead.
	 */
	@Resource
    private CaseImportService caseImportService;
	/**
	 * Used only by multipleUpload, so the two upload endpoints run different saveImportCase
	 * implementations.
	 */
	@Resource
    private CaseService caseService;

	@Access(authorities = UserRoleEnum.SUPER_ADMIN)
    @ApiOperation(value = "案件导入获取列表", notes = "案件导入获取列表")
    @RequestMapping(value = "/queryCaseImportList",method = RequestMethod.POST)
    public APIResult queryCaseImportList(@RequestBody @Valid LawCaseImportRequestDTO lawCaseImportRequestDTO) {
        return APIResult.success(caseImportService.queryCaseImportList(lawCaseImportRequestDTO));
	}

	@Access(authorities = UserRoleEnum.SUPER_ADMIN)
    @ApiOperation(value = "是否需要发送短信", notes = "是否需要发送短信")
    @RequestMapping(value = "/sendSmsCaseImport",method = RequestMethod.POST)
    public APIResult sendSmsCaseImport(@RequestBody @Valid CaseImportListIdsRequestDTO caseImportListIdsRequestDTO) {
        return APIResult.success(caseImportService.sendSmsCaseImport(caseImportListIdsRequestDTO));
	}

	@Access(authorities = UserRoleEnum.SUPER_ADMIN)
    @ApiOperation(value = "批量分配机构", notes = "批量分配机构")
    @RequestMapping(value = "/batchDistributionOrg",method = RequestMethod.POST)
    public APIResult batchDistributionOrg(@RequestBody @Valid BatchDistributionRequestDTO batchDistributionRequestDTO) {
        return APIResult.success(caseImportService.batchDistributionOrg(batchDistributionRequestDTO));
	}

	@Access(authorities = UserRoleEnum.SUPER_ADMIN)
    @ApiOperation(value = "批量调解成功", notes = "批量调解成功")
    @RequestMapping(value = "/batchCaseSuccess",method = RequestMethod.POST)
    public APIResult batchCaseSuccess(@RequestBody @Valid BatchDistributionCaseRequestDTO batchDistributionCaseRequestDTO) {
        return APIResult.success(caseImportService.batchCaseSuccess(batchDistributionCaseRequestDTO));
	}

	@Access(authorities = UserRoleEnum.SUPER_ADMIN)
    @ApiOperation(value = "批量调解失败", notes = "批量调解失败")
    @RequestMapping(value = "/batchCaseFail", method = RequestMethod.POST)
    public APIResult batchCaseFail(@RequestBody @Valid BatchDistributionCaseRequestDTO batchDistributionCaseRequestDTO) {
        return APIResult.success(caseImportService.batchCaseFail(batchDistributionCaseRequestDTO));
	}

	@Access(authorities = UserRoleEnum.SUPER_ADMIN)
    @ApiOperation(value = "案件导入获取枚举类型", notes = "案件导入获取枚举类型")
    @RequestMapping(value = "/queryCaseImportEnums",method = RequestMethod.POST)
    public APIResult queryCaseImportEnums() {
        // Takes no request body; the enum data comes entirely from the service.
        return APIResult.success(caseImportService.queryCaseImportEnums());
	}

	@ApiOperation(value = "选择模板导入案件", notes = "选择模板导入案件", response = ImportCaseResDTO.class)
   	@Access(authorities = UserRoleEnum.SUPER_ADMIN)
   	@RequestMapping(value = "importCase",method = RequestMethod.POST)
   	@ResponseBody
   	public Object multipleUpload(HttpServletRequest request, MediationImportCaseFilesRequestDTO dto) {
   		// The cast assumes a multipart request; a plain request body makes it throw
   		// ClassCastException before any import work starts.
   		List<MultipartFile> files = ((MultipartHttpServletRequest) request).getFiles("file");
   		// This JUnit assertion throws AssertionError with the message when the list is null; an
   		// empty list passes and reaches the service.
   		Assert.assertNotNull("没有文件上传!", files);
   		// The DTO is bound from request parameters rather than a JSON body, so its fields come
   		// from the multipart form.
   		return APIResult.success(this.caseService.saveImportCase(files, dto));
   	}


    /**
     * Same upload shape as multipleUpload but granted to AREA_MANAGE and routed to
     * caseImportService.
     */
    @ApiOperation(value = "选择模板导入案件", notes = "选择模板导入案件", response = ImportCaseResDTO.class)
    @Access(authorities = {UserRoleEnum.AREA_MANAGE})
    @RequestMapping(value = "/caseBatchImport", method = RequestMethod.POST)
    @ResponseBody
    public Object caseBatchImport(HttpServletRequest request, MediationImportCaseFilesRequestDTO dto) {
        List<MultipartFile> files = ((MultipartHttpServletRequest) request).getFiles("file");
        Assert.assertNotNull("没有文件上传!", files);
        // 选择模板从机构中心导入
        dto.setCategoryDirectory(CaseImportCategoryBigEnum.ORG_CENTER);
        // Because categoryDirectory is overwritten just above, whatever category the form supplied
        // is discarded and every file in this request is imported under ORG_CENTER.
        ImportCaseResDTO importCaseResDTO = caseImportService.saveImportCase(files, dto);
		return APIResult.success(importCaseResDTO);
    }
}
