/*
 * Serves operation log search in two forms, both built on the same OperationLogService.searchLog
 * call with a LogSearchReqDTO body. searchLog returns a paged JSON result. exportReport forces a
 * very large page size, sets download headers and then streams a single EasyExcel sheet into the
 * servlet output stream.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.LogSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LogSearchResDTO;
import com.dravivan.odr.usergateway.service.OperationLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 操作日志
 *
 */
@RestController
@Api(value = "操作日志", tags = "操作日志")
@RequestMapping("/userGateway/operationLog")
public class OperationLogController {

    private static final Logger log = LoggerFactory.getLogger(OperationLogController.class);

    @Resource
    private OperationLogService operationLogService;

    /**
     * This PageInfo is the framework's own type from com.dravivan.framework.page, not the
     * pagehelper one used by the other controllers.
     */
    @RequestMapping(value = "searchLog", method = RequestMethod.POST)
    @ApiOperation(value = "查询日志", notes = "查询日志")
    public PageInfo<LogSearchResDTO> searchLog(@RequestBody LogSearchReqDTO searchReqDTO) {
        return operationLogService.searchLog(searchReqDTO);
    }

    @PostMapping("/exportReport")
    @ApiOperation(value = "导出", notes = "导出")
    public void exportReport(@RequestBody LogSearchReqDTO searchReqDTO, HttpServletResponse response) throws Exception {
        // Overwrites the client's page size, so the one page fetched holds up to 1,000,000 rows;
        // only that first page is exported.
        searchReqDTO.setPageSize(1000000);
        PageInfo<LogSearchResDTO> pageInfo = operationLogService.searchLog(searchReqDTO);
        List<LogSearchResDTO> data = pageInfo.getList();
        ExcelWriter excelWriter = null;
        // Headers are set before getOutputStream, so they are in place before any bytes of the
        // file are written.
        setResponseData("操作日志", response);
        OutputStream out = response.getOutputStream();
        try {
            log.info("当前操作日志条数:{}", data.size());
            // Column layout comes from the LogSearchResDTO class.
            excelWriter = EasyExcel.write(out, LogSearchResDTO.class).build();
            WriteSheet writeSheet = EasyExcel.writerSheet("操作日志列表").build();
            excelWriter.write(data, writeSheet);
        } catch (Exception e) {
            // A failure while writing is logged by its toString only, without the stack trace, and
            // is not rethrown.
            log.error("操作日志导出异常:" + e.toString());
        } finally {
            // 千万别忘记finish 会帮忙关闭流
            excelWriter.finish();
            out.close();
        }
    }


    private void setResponseData(String fileName, HttpServletResponse response) throws Exception {
        response.setContentType("application/force-download");
        response.setCharacterEncoding("utf-8");
        // URL-encodes the Chinese file name so the header value stays ASCII. URLEncoder also turns
        // any space into a plus sign.
        String encoderName = URLEncoder.encode(fileName, "UTF-8");
        response.setHeader("Content-disposition", "attachment;filename=" + encoderName + ".xlsx");
    }
}
