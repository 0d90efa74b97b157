/*
 * Serves the function-usage statistics endpoints under /userGateway/functionUsageStatistics, and
 * each one hands its work to the injected FunctionUsageStatisticsService. Request bodies are
 * checked by @Valid before any service call. The JSON endpoints unwrap the service's DubboResult
 * into an APIResult, while export writes a workbook built by the service straight into the servlet
 * response as an .xls attachment. Apart from that one service reference, the controller keeps no
 * state.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsExportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsResDTO;
import com.dravivan.odr.usergateway.service.FunctionUsageStatisticsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "纠纷类型预警监控", tags = {"纠纷类型预警监控"})
@RequestMapping("/userGateway/functionUsageStatistics")
public class FunctionUsageStatisticsController {

    // Injected by @Resource and used by all four endpoints; it is the controller's only
    // collaborator.
    @Resource
    private FunctionUsageStatisticsService functionUsageStatisticsService;

    @RequestMapping(value = "add", method = RequestMethod.POST)
    @ApiOperation(value = "添加功能使用记录", notes = "添加功能使用记录")
    public APIResult add(@RequestBody @Valid FunctionUsageStatisticsAddReqDTO addReqDTO) {
        // The service's Boolean becomes the payload as is. This endpoint asserts neither success
        // nor a non-null result before wrapping it.
        DubboResult<Boolean> result = functionUsageStatisticsService.add(addReqDTO);
        return APIResult.success(result.getData());
    }

    @RequestMapping(value = "useSummary", method = RequestMethod.POST)
    @ApiOperation(value = "能使用统计", notes = "能使用统计")
    public APIResult useSummary() {
        // Nothing from the request is passed on, so the response is whatever summary the service
        // returns.
        DubboResult<FunctionUsageStatisticsResDTO> result = functionUsageStatisticsService.useSummary();
        // Success is checked before data, so a failed call is reported as UNEXCEPTED rather than
        // RESULT_EMPTY, even though a failed result may also carry no data.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return APIResult.success(result.getData());
    }

    @RequestMapping(value = "queryPageList", method = RequestMethod.POST)
    @ApiOperation(value = "功能使用统计分页查询", notes = "功能使用统计分页查询")
    public APIResult queryPageList(@RequestBody @Valid FunctionUsageStatisticsListReqDTO listReqDTO) {
        // Paging and filter fields travel inside listReqDTO, and the PageInfo comes back without
        // change.
        DubboResult<PageInfo<FunctionUsageStatisticsListResDTO>> result = functionUsageStatisticsService.queryPageList(listReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<FunctionUsageStatisticsListResDTO> pageInfo = result.getData();
        return APIResult.success(pageInfo);
    }

    @RequestMapping(value = "export", method = RequestMethod.POST)
    @ApiOperation(value = "导出", notes = "导出")
    public void export(@RequestBody @Valid FunctionUsageStatisticsExportReqDTO exportReqDTO, HttpServletResponse response) {
        String execelName="访问数据.xls";
        // The workbook is built outside the try block, so an exception from the service escapes
        // this method instead of being swallowed by the catch below.
        HSSFWorkbook workbook = functionUsageStatisticsService.export(exportReqDTO);
        try {

            response.setContentType("application/force-download");
            // Re-reads the UTF-8 bytes as ISO-8859-1, so each byte becomes one header character.
            // For example, a character that takes three UTF-8 bytes becomes three Latin-1
            // characters, and the client can decode the name back to UTF-8.
            String filenameIso = new String(execelName.getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
            // Writing starts the response body, which is why the content type and disposition
            // headers are set before this call.
            workbook.write(response.getOutputStream());

        } catch (Exception e) {
            // A failure while writing headers or the workbook is only printed, and the method
            // returns normally.
            e.printStackTrace();
        }
    }

}
