/*
 * REST endpoints to create, update, delete, view, page through, import and export consult
 * questions, each passing its input straight to ConsultQuestionsService. The three write endpoints
 * also carry a LogRecord annotation that builds an audit text from the request. The two export
 * endpoints share one flow: setResponseData sets download headers, then the service writes a
 * workbook to the servlet output stream, then the stream is closed. The template export reuses the
 * list export with a fixed one-row query instead of a client-supplied one.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionDTO;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionListReqDTO;
import com.dravivan.odr.usergateway.service.ConsultQuestionsService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.net.URLEncoder;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 咨询问题 前端控制器
 * </p>
 *
 */
@RestController
@Api(value = "咨询问题", tags = { "咨询问题" })
@RequestMapping("/userGateway/consultQuestions")
public class ConsultQuestionsController {

    // Declared but not used by any method here.
    private static final Logger log = LoggerFactory.getLogger(ConsultQuestionsController.class);

    // Injected by the container; every endpoint depends on it and does no work of its own beyond
    // the export headers.
    @Resource
    private ConsultQuestionsService consultQuestionsService;

    // actionDesc refers to the method parameter by its name (#req), so renaming the parameter or
    // the questionDesc property must keep this expression in step.
    @ApiOperation(value = "新增咨询问题", notes = "新增咨询问题")
    @RequestMapping(value = "addConsultQuestion", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'新增咨询问题：' + #req.questionDesc")
    public void addConsultQuestion(@RequestBody @Valid ConsultQuestionDTO req) {
        consultQuestionsService.addConsultQuestion(req);
    }

    // Update logs the record id, not the description, so the DTO is expected to carry the id of an
    // existing row.
    @ApiOperation(value = "修改咨询问题", notes = "修改咨询问题")
    @RequestMapping(value = "updateConsultQuestion", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'修改咨询问题：' + #req.id")
    public void updateConsultQuestion(@RequestBody @Valid ConsultQuestionDTO req) {
        consultQuestionsService.updateConsultQuestion(req);
    }

    // Delete is exposed over GET with id as a required query parameter; a request without it is
    // rejected by Spring before the service is called.
    @ApiOperation(value = "删除咨询问题", notes = "删除咨询问题")
    @RequestMapping(value = "deleteConsultQuestion", method = RequestMethod.GET)
    @LogRecord(action = LogActionEnums.DELETE, actionDesc = "'删除咨询问题：' + #id")
    public void deleteConsultQuestion(@RequestParam Long id) {
        consultQuestionsService.deleteConsultQuestion(id);
    }

    @ApiOperation(value = "咨询问题详情", notes = "咨询问题详情")
    @RequestMapping(value = "searchConsultQuestion", method = RequestMethod.GET)
    public ConsultQuestionDTO searchConsultQuestion(@RequestParam Long id) {
        return consultQuestionsService.searchConsultQuestion(id);
    }

    // Unlike add and update, the list body has no @Valid, so no bean validation runs on the paging
    // and filter fields.
    @ApiOperation(value = "查询咨询问题列表", notes = "查询咨询问题列表")
    @RequestMapping(value = "listConsultQuestions", method = RequestMethod.POST)
    public PageInfo<ConsultQuestionDTO> listConsultQuestions(@RequestBody ConsultQuestionListReqDTO req) {
        return consultQuestionsService.listConsultQuestions(req);
    }

    // The upload must arrive as a multipart part named "file"; the service's APIResult is returned
    // as is.
    @RequestMapping(value = "importConsultQuestionsByExcel", method = RequestMethod.POST)
    @ApiOperation(value = "Excel导入咨询问题", notes = "Excel导入咨询问题")
    public APIResult importConsultQuestionsByExcel(@RequestPart("file") MultipartFile file) {
        return consultQuestionsService.importConsultQuestionsByExcel(file);
    }

    @RequestMapping(value = "exportConsultQuestionsStencil", method = RequestMethod.GET)
    @ApiOperation(value = "导出咨询问题列表模版", notes = "导出咨询问题列表模版")
    public void exportConsultQuestionsStencil(HttpServletResponse response) throws Exception {
        // Builds a query for page 1 with page size 1 and status 10 and feeds it to the same export
        // the list endpoint uses.
        ConsultQuestionListReqDTO dto = new ConsultQuestionListReqDTO();
        dto.setPageIndex(1);
        dto.setPageSize(1);
        dto.setStatus(10);

        // Headers must be set before the output stream is written to, because a committed response
        // can no longer change them.
        setResponseData("导出咨询问题列表模版", response);

        OutputStream outputStream = response.getOutputStream();
        consultQuestionsService.exportConsultQuestionsExcel(dto, outputStream);

        // Closing the stream ends the response body once the service has written the workbook.
        outputStream.close();
    }

    // The mapped path differs from the method name; clients call exportConsultQuestionsExcel, and
    // the body is bean-validated before export.
    @RequestMapping(value = "exportConsultQuestionsExcel", method = RequestMethod.POST)
    @ApiOperation(value = "导出咨询问题列表模版", notes = "导出咨询问题列表")
    public void exportUserEvaluateExcel(@RequestBody @Valid ConsultQuestionListReqDTO requestDTO,
            HttpServletResponse response) throws Exception {

        setResponseData("导出咨询问题列表", response);

        OutputStream outputStream = response.getOutputStream();
        consultQuestionsService.exportConsultQuestionsExcel(requestDTO, outputStream);

        outputStream.close();
    }

    // URL-encodes the name so non-ASCII characters survive in the header: each CJK character
    // becomes three UTF-8 bytes, that is nine characters such as %E5%AF%BC, and ".xlsx" is
    // appended after encoding.
    private void setResponseData(String fileName, HttpServletResponse response) throws Exception {
        response.setContentType("application/force-download");
        response.setCharacterEncoding("utf-8");
        String encoderName = URLEncoder.encode(fileName, "UTF-8");
        response.setHeader("Content-disposition", "attachment;filename=" + encoderName + ".xlsx");
    }
}
