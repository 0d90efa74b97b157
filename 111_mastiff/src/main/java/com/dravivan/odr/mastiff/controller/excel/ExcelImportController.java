/*
 * Exposes two POST endpoints under /mastiff/import, each taking an uploaded spreadsheet from the
 * multipart part named "excelFile". Each endpoint passes the file unchanged to ExcelImportService
 * and returns that service's APIResult as the response body. No parsing or validation happens
 * here, and an IOException from the service propagates out of the handler.
 */
package com.dravivan.odr.mastiff.controller.excel;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.client.excel.ExcelImportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description excel导入controller
 */
@RequestMapping("/mastiff/import")
@Api(value = "excel导入controller", tags = {"excel导入controller"})
@RestController
public class ExcelImportController {

    // Single shared service that does all import work for both endpoints, injected by name or type
    // through @Resource.
    @Resource
    private ExcelImportService excelImportService;

    /**
     * 司法确认补录
     *
     * @param excelFile
     * @return
     * @throws IOException
     */
    @PostMapping(value = "/judicialReadd")
    @ApiOperation(value = "司法确认补录", notes = "司法确认补录")
    public APIResult judicialReadd(@RequestParam("excelFile") MultipartFile excelFile) throws IOException {
        // The part name "excelFile" is required, so a request without it is rejected by Spring
        // before this method runs.
        return excelImportService.judicialReadd(excelFile);
    }
    
    /**
     * 三进导入
     *
     * @param excelFile
     * @return
     * @throws IOException
     */
    @PostMapping(value = "/importGrassrootsInfo")
    @ApiOperation(value = "三进导入", notes = "三进导入")
    public APIResult importGrassrootsInfo(@RequestParam("excelFile") MultipartFile excelFile) throws IOException {
        return excelImportService.importGrassrootsInfo(excelFile);
    }
}
