/*
 * Exposes POST endpoints under /userGateway/operational for operations data: querying and
 * processing statistics, collecting and reporting staff, organization and case information,
 * updating case information, and exporting the statistics as an Excel download. Each method hands
 * its request DTO to the injected OperationalDataService. Most methods then return
 * APIResult.success(), or the service's list for getData. The export endpoint is the only one that
 * writes to the servlet response itself. It chains two service calls: getData, then
 * createOperationalExcel. No state is shared between requests beyond the service reference.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseInfoUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.InfoCollectSynchroRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OperationalDataResponseDTO;
import com.dravivan.odr.usergateway.service.OperationalDataService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运维控制器
 *
 */
@RestController
@Api(value = "运维相关", tags = "运维相关")
@RequestMapping(value = "/userGateway/operational")
public class OperationalDataController {

    /**
     * Used only by the export endpoint, where failures are logged rather than sent back to the
     * client.
     */
    private static final Logger log = LoggerFactory.getLogger(OperationalDataController.class);

    /**
     * Every endpoint depends on this field; if the service bean is missing, injection fails and no
     * handler can be reached.
     */
    @Resource
    private OperationalDataService operationalDataService;

    /**
     * 获取运维数据
     *
     * @param userReportRequestDTO
     * @return
     */
    @RequestMapping(value = "getData", method = RequestMethod.POST)
    @ApiOperation(value = "获取运维数据", notes = "获取运维数据")
    public List<OperationalDataResponseDTO> getData(@RequestBody @Valid UserReportRequestDTO userReportRequestDTO) {
        // @Valid makes Spring validate the body before this call, so invalid requests are rejected
        // before the service is reached.
        return operationalDataService.getData(userReportRequestDTO);
    }

    /**
     * 处理运维数据
     *
     * @param userReportRequestDTO
     * @return
     */
    @RequestMapping(value = "dealData", method = RequestMethod.POST)
    @ApiOperation(value = "处理运维数据", notes = "处理运维数据")
    public APIResult dealData(@RequestBody UserReportRequestDTO userReportRequestDTO) {
        // Unlike getData, this endpoint has no @Valid, so the body reaches the service without
        // bean validation; success is returned only if the service does not throw.
        operationalDataService.dealData(userReportRequestDTO);
        return APIResult.success();
    }

    /**
     * 处理访问量数据
     *
     * @param userReportRequestDTO
     * @return
     */
    @RequestMapping(value = "dealAccess", method = RequestMethod.POST)
    @ApiOperation(value = "处理访问量数据", notes = "处理访问量数据")
    public APIResult dealAccess(@RequestBody @Valid UserReportRequestDTO userReportRequestDTO) {
        // Validated like getData; any service exception propagates, so APIResult.success() means
        // the processing completed.
        operationalDataService.dealAccess(userReportRequestDTO);
        return APIResult.success();
    }
    
    /**
     * 人员机构信息采集
     * 
     * @param userReportRequestDTO
     * @return
     */
    @RequestMapping(value = "orgInfoCollect", method = RequestMethod.POST)
    @ApiOperation(value = "人员机构信息采集", notes = "人员机构信息采集")
    public APIResult orgInfoCollect(@RequestBody UserReportRequestDTO userReportRequestDTO) {
        // The same request DTO type as the data queries is reused for the organization collection
        // trigger, without validation.
        operationalDataService.orgInfoCollect(userReportRequestDTO);
        return APIResult.success();
    }

    /**
     * 案件信息采集
     * 
     * @param userReportRequestDTO
     * @return
     */
    @RequestMapping(value = "caseInfoCollect", method = RequestMethod.POST)
    @ApiOperation(value = "案件信息采集", notes = "案件信息采集")
    public APIResult caseInfoCollect(@RequestBody UserReportRequestDTO userReportRequestDTO) {
        // Mirrors orgInfoCollect, but for case information; the body is not validated.
        operationalDataService.caseInfoCollect(userReportRequestDTO);
        return APIResult.success();
    }

    /**
     * 人员机构信息采集上报
     * 
     * @param requestDTO
     * @return
     */
    @ApiOperation(value = "人员机构信息采集上报", notes = "人员机构信息采集上报")
    @RequestMapping(value = "/orgInfoCollectSync", method = RequestMethod.POST)
    public APIResult orgInfoCollectSync(@RequestBody InfoCollectSynchroRequestDTO requestDTO) {
        // The report step takes its own DTO type, InfoCollectSynchroRequestDTO, rather than the
        // report request DTO.
        operationalDataService.orgInfoCollectSync(requestDTO);
        return APIResult.success();
    }

    /**
     * 案件信息采集上报
     * 
     * @param requestDTO
     * @return
     */
    @ApiOperation(value = "案件信息采集上报", notes = "案件信息采集上报")
    @RequestMapping(value = "/caseInfoCollectSync", method = RequestMethod.POST)
    public APIResult caseInfoCollectSync(@RequestBody InfoCollectSynchroRequestDTO requestDTO) {
        // Case counterpart of orgInfoCollectSync; success is returned once the service call
        // returns normally.
        operationalDataService.caseInfoCollectSync(requestDTO);
        return APIResult.success();
    }
    
    /**
     * 运营数据导出
     *
     * @param userReportRequestDTO
     * @return
     */
    @RequestMapping(value = "/operateDataExport", method = RequestMethod.POST)
    @ApiOperation(value = "运营数据导出", notes = "运营数据导出")
    public APIResult operateDataExport(@RequestBody @Valid UserReportRequestDTO userReportRequestDTO, HttpServletResponse response) {

        // Headers must be set before the workbook is written, because writing to the output stream
        // can commit the response.
        try {
            String fileName = "调解平台运营数据.xls";
            // The UTF-8 bytes of the Chinese file name are reinterpreted as ISO-8859-1 characters,
            // so that each header character carries one of the UTF-8 bytes.
            String filenameIso = new String(fileName.getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
            response.setContentType("application/force-download");
            // This reuses the same query as getData, so for the same request the export has the
            // same rows as that endpoint returns.
            List<OperationalDataResponseDTO> dataList = operationalDataService.getData(userReportRequestDTO);
            Workbook wb = operationalDataService.createOperationalExcel(dataList);
            // The workbook is streamed straight into the response body; that stream, not the
            // return value, is what the client downloads.
            wb.write(response.getOutputStream());
            
            
        } catch (Exception e) {
            // Exceptions from encoding, querying, building or writing are logged and not rethrown,
            // so the handler still returns normally.
            log.error("运营数据导出时发生异常", e);
        }
        // Null is returned because the response content, when the export succeeds, has already
        // been written to the output stream.
        return null;
    }

    /**
     * 案件信息修改
     * @param caseInfoUpdateRequestDTO
     * @return
     */
    @RequestMapping(value = "caseInfoUpdate", method = RequestMethod.POST)
    @ApiOperation(value = "案件信息修改 - 引调标识更新与回退状态",
            notes = "案件信息修改 - 引调标识更新与回退状态")
    public APIResult caseInfoUpdate(@RequestBody CaseInfoUpdateRequestDTO caseInfoUpdateRequestDTO){
        // The update request uses its own DTO and is not validated; success follows any normal
        // return from the service.
        operationalDataService.caseInfoUpdate(caseInfoUpdateRequestDTO);
        return APIResult.success();
    }

}
