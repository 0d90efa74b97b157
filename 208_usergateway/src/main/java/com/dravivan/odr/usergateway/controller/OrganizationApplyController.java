/*
 * Exposes the organization-qualification application endpoints under
 * /userGateway/organizationApply, each a POST that hands its validated body straight to
 * OrganizationApplyService and returns the service's result unchanged. Two endpoints shape the
 * request first: submission fixes the apply method to ONLINE, and the online listing reuses the
 * general application list with the audit status forced to PASS. Excel import is the only endpoint
 * that catches failures itself and wraps the outcome in an APIResult.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.ApplyMethodEnum;
import com.dravivan.odr.user.api.common.enums.AuditStatusEnum;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationApplyAuditRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationApplyListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationOnlineEditRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrganizationApplyResponseDTO;
import com.dravivan.odr.usergateway.service.OrganizationApplyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
@Api(value = "机构申请相关", tags = "机构申请相关")
@RequestMapping("/userGateway/organizationApply")
public class OrganizationApplyController {

    private static final Logger log = LoggerFactory.getLogger(OrganizationApplyController.class);

    /**
     * The service does all the work; the controller keeps no state of its own.
     */
    @Resource
    private OrganizationApplyService organizationApplyService;

    @ApiOperation(value = "申请机构资格", notes = "申请机构资格")
    @RequestMapping(value = "addBackstageOrganization", method = RequestMethod.POST)
    public void addOrganizationApply(@RequestBody @Valid BackstageOrganizationAddRequestDTO requestDTO) {
        // The apply method is fixed here rather than read from the request, so every submission
        // through this endpoint is recorded as ONLINE.
        organizationApplyService.addOrganizationApply(requestDTO, ApplyMethodEnum.ONLINE);
    }

    @ApiOperation(value = "机构申请详情", notes = "机构申请详情")
    @RequestMapping(value = "detailOrganizationApply", method = RequestMethod.POST)
    public OrganizationApplyResponseDTO detailOrganizationApply(@RequestBody @Valid CommonIdRequestDTO requestDTO) {
        return organizationApplyService.detailOrganizationApply(requestDTO);
    }

    @ApiOperation(value = "查询机构申请列表", notes = "查询机构申请列表")
    @RequestMapping(value = "listOrganizationApply", method = RequestMethod.POST)
    public PageInfo<OrganizationApplyResponseDTO> listOrganizationApply(@RequestBody @Valid OrganizationApplyListRequestDTO requestDTO) {
        return organizationApplyService.listOrganizationApply(requestDTO);
    }

    @ApiOperation(value = "审核机构资格申请", notes = "审核机构资格申请")
    @RequestMapping(value = "audtiOrganizationApply", method = RequestMethod.POST)
    public boolean audtiOrganizationApply(@RequestBody @Valid OrganizationApplyAuditRequestDTO requestDTO) {
        // The service's boolean is returned as the response body as is; a body failing @Valid is
        // rejected before this method runs.
        return organizationApplyService.audtiOrganizationApply(requestDTO);
    }

    @ApiOperation(value = "查询机构上线列表", notes = "查询机构上线列表")
    @RequestMapping(value = "listOrganizationOnline", method = RequestMethod.POST)
    public PageInfo<OrganizationApplyResponseDTO> listOrganizationOnline(@RequestBody @Valid OrganizationApplyListRequestDTO requestDTO) {
        // Overwrites any auditStatus the client sent, so the shared list query is always narrowed
        // to approved applications; for example, a body asking for a pending status still gets
        // PASS.
        requestDTO.setAuditStatus(AuditStatusEnum.PASS.name());
        return organizationApplyService.listOrganizationApply(requestDTO);
    }

    @ApiOperation(value = "编辑资格上线信息", notes = "编辑资格上线信息")
    @RequestMapping(value = "editOrganizationOnline", method = RequestMethod.POST)
    public boolean editOrganizationOnline(@RequestBody @Valid OrganizationOnlineEditRequestDTO requestDTO) {
        return organizationApplyService.editOrganizationOnline(requestDTO);
    }

    @RequestMapping(value = "importOrgApplyByExcel", method = RequestMethod.POST)
    @ApiOperation(value = "Excel导入机构资格申请", notes = "Excel导入机构资格申请")
    public APIResult importOrgApplyByExcel(@RequestPart("file") MultipartFile file) {
        // Any exception from the import, checked or not, is caught here, so the client gets a
        // failed APIResult under the UNEXCEPTED code carrying the exception message instead of an
        // error propagating out of the controller.
        try {
            organizationApplyService.importOrgByExcel(file);
        } catch (Exception e) {
            log.error("导入发生的错误为:{}", e);
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
        // Reached only when the import returned without throwing.
        return APIResult.success();
    }

}
