/*
 * Exposes one POST endpoint that takes an uploaded Excel file as the multipart parameter
 * "excelFile" and passes it to the shared organization batch-import service. Parsing, validation
 * and the resulting APIResult all come from that service, which this controller returns unchanged.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.service.enums.OrgImportCategoryEnum;
import com.dravivan.odr.usergateway.service.importorg.OrgRelatedBatchImportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 机构和相关人员导入
 *
 */
@RestController
@Api(value = "机构和相关人员导入", tags = { "机构和相关人员导入" })
@RequestMapping("/userGateway/organization")
public class OrgMediatorImportController {

    // Injected by name through @Resource, and the endpoint's only collaborator.
    @Resource
    OrgRelatedBatchImportService orgRelatedBatchImportService;

    /**
     * 机构和相关人员导入
     * 
     * @param excelFile
     * @return
     */
    @ApiOperation(value = "机构和相关人员导入", notes = "机构和相关人员导入")
    @RequestMapping(value = "/orgBatchImport", method = RequestMethod.POST)
    public APIResult orgBatchImport(@RequestParam("excelFile") MultipartFile excelFile) {

        // The category argument is fixed to MEDIATOR, so every file posted here is imported under
        // that category.
        return orgRelatedBatchImportService.batchImport(excelFile, OrgImportCategoryEnum.MEDIATOR);
    }
}
