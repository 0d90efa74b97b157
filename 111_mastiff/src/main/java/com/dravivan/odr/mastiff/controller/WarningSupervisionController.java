/*
 * Serves the warning and supervision endpoints under /mastiff/supervision as thin adapters over
 * WarningSupervisionService, wrapping each service result in APIResult.success. The create and
 * list calls take the caller's identity from JWTContextUtil and write it onto the request DTO
 * before delegating, which replaces any value the client sent for those fields. The export
 * endpoint reuses the warning list query. It then streams the rows as an xlsx attachment, calling
 * setResponseHeader first and ExcelWriterUtil second; that order is required.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.service.client.WarningSupervisionService;
import com.dravivan.odr.mastiff.utils.ExcelWriterUtil;
import com.dravivan.odr.referee.dto.requestdto.AddSupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WarningSupervisionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SupervisionResDTO;
import com.dravivan.odr.referee.dto.responsedto.WarningSupervisionResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "预警警告", tags = {"预警警告"})
@RequestMapping(value = "/mastiff/supervision")
public class WarningSupervisionController {

    private static final Logger log = LoggerFactory.getLogger(WarningSupervisionController.class);

    // Every endpoint delegates here, so the controller itself keeps no state between requests.
    @Resource
    private WarningSupervisionService warningSupervisionService;

    @ApiOperation(value = "预警警告列表", notes = "预警警告列表", response = WarningSupervisionResDTO.class)
    @RequestMapping(value = "/getWarningSupervisionList", method = RequestMethod.POST, produces = "application/json")
    public APIResult getWarningSupervisionList(@RequestBody WarningSupervisionReqDTO requestDTO) {
        return APIResult.success(warningSupervisionService.getWarningSupervisionList(requestDTO));
    }
    
    @ApiOperation(value = "预警警告列表-导出", notes = "预警警告列表-导出", response = WarningSupervisionResDTO.class)
    @RequestMapping(value = "/exportWarningSupervisionList", method = RequestMethod.POST, produces = "application/json")
    public void exportWarningSupervisionList(@RequestBody WarningSupervisionReqDTO requestDTO, HttpServletResponse response) {
        // Runs the same query as getWarningSupervisionList, so the exported rows are the PageInfo
        // list that endpoint would return for this same request body.
        PageInfo<WarningSupervisionResDTO> warningSupervisionList = warningSupervisionService.getWarningSupervisionList(requestDTO);
        // The check runs before any header is set, so a null list stops here without starting a
        // download; an empty list passes.
        AssertUtils.assertNotNull(warningSupervisionList.getList(), ErrorCode.RESULT_IS_NULL, ErrorCode.RESULT_IS_NULL.toString());
        try {
            String fileName="预警警告.xlsx";
            // Headers must be set and committed before the body stream is obtained and written;
            // once flushBuffer has committed the response, later header changes have no effect.
            setResponseHeader(response, fileName);
            OutputStream outputStream = response.getOutputStream();
            ExcelWriterUtil.writeToExcel(warningSupervisionList.getList(), WarningSupervisionResDTO.class, fileName, outputStream);
        } catch (Exception e) {
            // Errors while writing are only logged and the method returns normally, so the client
            // may get a partial or empty body.
            log.error("", e);
        }
    }

    public void setResponseHeader(HttpServletResponse response, String fileName) {
        try {
            // Re-reads the UTF-8 bytes as ISO-8859-1 characters, one char per byte; header values
            // are written as ISO-8859-1, so the original UTF-8 bytes of the Chinese file name
            // reach the client unchanged.
            String name = new String(fileName.getBytes("UTF-8"), "iso8859-1");
            response.setCharacterEncoding("UTF-8");
            response.setContentType("application/force-download");
            response.setHeader("Content-disposition", "attachment;filename=" + name);
            // Commits status and headers now, which is why this must come before anything is
            // written to the output stream.
            response.flushBuffer();
        } catch (Exception ex) {
            // Failures are printed, not rethrown, so the export goes on writing even if the
            // headers could not be set.
            ex.printStackTrace();
        }
    }
    
    @ApiOperation(value = "新增督办", notes = "新增督办")
    @RequestMapping(value = "/addSupervision", method = RequestMethod.POST, produces = "application/json")
    public APIResult addSupervision(@RequestBody AddSupervisionReqDTO requestDTO) {
        // The creator comes from the token, not the request body, and is stored as the user id
        // string.
        String userId = JWTContextUtil.getCurrentUserId();
        requestDTO.setCreateUser(userId);
        requestDTO.setCreateTime(new Date());
        
        return APIResult.success(warningSupervisionService.addSupervision(requestDTO));
    }
    
    @ApiOperation(value = "督办回显", notes = "督办回显")
    @RequestMapping(value = "/displaySupervision", method = RequestMethod.GET)
    public APIResult displaySupervision(Long lawCaseId ) {
        return APIResult.success(warningSupervisionService.displaySupervision(lawCaseId));
    }
    
    @ApiOperation(value = "督办列表", notes = "督办列表", response = SupervisionResDTO.class)
    @RequestMapping(value = "/getSupervisionList", method = RequestMethod.POST)
    public APIResult getSupervisionList(@RequestBody SupervisionReqDTO dto) {
    	
        // Long.valueOf throws NumberFormatException if the token's user id is not numeric; the
        // parsed id replaces any userId sent in the body.
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        dto.setUserId(currentUserId);
        return APIResult.success(warningSupervisionService.getSupervisionList(dto));
    }

    @ApiOperation(value = "督办数量", notes = "督办数量", response = SupervisionResDTO.class)
    @RequestMapping(value = "/getSupervisionCount", method = RequestMethod.POST)
    public APIResult getSupervisionCount() {
        
        // Takes no request data and passes no user id, unlike getSupervisionList.
        return APIResult.success(warningSupervisionService.getSupervisionCount());
    }
    
    @ApiOperation(value = "回复督办意见", notes = "回复督办意见")
    @RequestMapping(value = "/replySupervision", method = RequestMethod.POST)
    public APIResult replySupervision(@RequestBody SupervisionReplyReqDTO dto) {
        // The reply DTO is passed through as received; no replying user is taken from the token
        // here.
        return APIResult.success(warningSupervisionService.replySupervision(dto));
    }
    
}
