/*
 * Exposes capacity assessment operations as POST endpoints under /userGateway/capacity. Each
 * handler logs the request and forwards it to the remote CapacityAssessmentApi, then unwraps the
 * DubboResult payload. Gateway request types are converted into API request types first. Write
 * operations take the operator's user name, or id, from the JWT context rather than from the
 * request body. The assessment list, the personal-center lookup and every write pass their success
 * flag to AssertUtils before returning. The export endpoint streams an Excel file straight into
 * the servlet response and picks its column titles by query type.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.CapacityAssessmentApi;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityTemplateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityTemplateSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DelCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ModCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkerCenterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityAssessmentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityTemplateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.WorkerCenterResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.CapacityExcelUtil;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddCapacityTempReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ExportCapacityDataReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ListCapacityReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ModCapacityTempReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.WorkerCenterGateWayReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 能力评估的controller
 * </p>
 *
 */
@Api(value = "能力评估", tags = "能力评估")
@Controller
@RequestMapping("/userGateway/capacity")
public class CapacityAssessmentController {

	private static final Logger log = LoggerFactory.getLogger(CapacityAssessmentController.class);
	
	/**
	 * Remote capacity assessment service; every endpoint in this controller delegates to it and
	 * reads the DubboResult it returns.
	 */
	@Resource
	CapacityAssessmentApi api;
	
	@ResponseBody
    @RequestMapping(value = "listTemplate", method = RequestMethod.POST)
    @ApiOperation(value = "查询评估模板列表", notes = "查询评估模板列表")
	public PageInfo<CapacityTemplateResDTO> selCapacityTemplatePageList(@RequestBody @Valid CapacityTemplateListReqDTO reqDTO) {
		log.info("selCapacityTemplatePageList:{}",reqDTO);
		DubboResult<PageInfo<CapacityTemplateResDTO>> result = api.selCapacityTemplatePageList(reqDTO);
		return result.getData();
	}
	
	@ResponseBody
    @RequestMapping(value = "selTemplateSingle", method = RequestMethod.POST)
    @ApiOperation(value = "查询单个评估模板", notes = "查询单个评估模板")
	public CapacityTemplateResDTO selTemplateSingle(@RequestBody @Valid CapacityTemplateSingleReqDTO reqDTO) {
		log.info("selTemplateSingle:{}",reqDTO);
		DubboResult<CapacityTemplateResDTO> result = api.selTemplateSingle(reqDTO);
		return result.getData();
	}
	
	@ResponseBody
    @RequestMapping(value = "listCapacity", method = RequestMethod.POST)
    @ApiOperation(value = "查询评估结果列表", notes = "查询评估结果列表")
	public PageInfo<CapacityAssessmentResDTO> selCapacityAssessmentPageList(@RequestBody @Valid ListCapacityReqDTO reqDTO) {
		// The gateway DTO is converted before logging, so the log shows the request as sent to the
		// API rather than as received.
		CapacityAssessmentListReqDTO apiReqDTO = reqDTO.convertAPIReqDTO();
		log.info("selCapacityAssessmentPageList:{}",apiReqDTO);
		DubboResult<PageInfo<CapacityAssessmentResDTO>> result = api.selCapacityAssessmentPageList(apiReqDTO);
		// Passes the success flag and the remote message to AssertUtils with ErrorCode.UNEXCEPTED
		// before the page data is read.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}
	
	@ResponseBody
    @RequestMapping(value = "selCapacitySingle", method = RequestMethod.POST)
    @ApiOperation(value = "查询单个评估结果", notes = "查询单个评估结果")
	public CapacityAssessmentResDTO selCapacityAssessmentSingle(@RequestBody @Valid CapacityAssessmentSingleReqDTO reqDTO) {
		log.info("selCapacityAssessmentSingle:{}",reqDTO);
		DubboResult<CapacityAssessmentResDTO> result = api.selCapacityAssessmentSingle(reqDTO);
		return result.getData();
	}
	

	@ResponseBody
    @RequestMapping(value = "modTemplate", method = RequestMethod.POST)
    @ApiOperation(value = "修改模板", notes = "修改模板")
	public void modCapacityTemplate(@RequestBody @Valid ModCapacityTempReqDTO reqDTO) {
		log.info("modCapacityTemplate:{}",reqDTO);
		String userName = JWTContextUtil.getCurrentUserName();
		// The JWT user name is handed to the conversion, tying the change to the logged-in caller.
		ModCapacityTemplateReqDTO apiReqDTO = reqDTO.convertAPIDto(userName);
		DubboResult result = api.modCapacityTemplate(apiReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
	}
	
	@ResponseBody
    @RequestMapping(value = "delTemplate", method = RequestMethod.POST)
    @ApiOperation(value = "删除模板", notes = "删除模板")
	public void delCapacityTemplate(@RequestBody @Valid DelCapacityTemplateReqDTO reqDTO) {
		log.info("delCapacityTemplate:{}",reqDTO);
		String operatorName = JWTContextUtil.getCurrentUserName();
		// Overwrites any operator name the client put in the body with the one taken from the JWT.
		reqDTO.setOperatorName(operatorName);
		DubboResult result = api.delCapacityTemplate(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
	}
	
	@ResponseBody
    @RequestMapping(value = "selWorkerCenterInfo", method = RequestMethod.POST)
    @ApiOperation(value = "个人中心查询", notes = "个人中心查询")
	public WorkerCenterResDTO getWorkerCenterInfo(@RequestBody @Valid WorkerCenterGateWayReqDTO reqDTO) {
		log.info("getWorkerCenterInfo:{}",reqDTO);
		String userId = JWTContextUtil.getCurrentUserId();
		// The JWT user id arrives as a string; Integer.valueOf turns "42" into 42 and throws
		// NumberFormatException if the id is null or not numeric.
		WorkerCenterReqDTO apiReqDTO = reqDTO.convertAPIDto(Integer.valueOf(userId));
		DubboResult<WorkerCenterResDTO> result = api.getWorkerCenterInfo(apiReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}
	
	@ResponseBody
    @RequestMapping(value = "addCapacityTemplate", method = RequestMethod.POST)
    @ApiOperation(value = "新增模板", notes = "新增模板")
	public void addCapacityTemplate(@RequestBody @Valid AddCapacityTempReqDTO reqDTO) {
		// The acting user comes from the JWT and is handed to the conversion, as in the modify
		// endpoint.
		String userName = JWTContextUtil.getCurrentUserName();
		System.err.println(userName);
		AddCapacityTemplateReqDTO apiReqDTO = reqDTO.convertAPIDto(userName);
		DubboResult result = api.addCapacityTemplate(apiReqDTO);
		System.err.println(result.toString());
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
	}
	
	
    /**
     * 导出能力评估数据
     *
     * @param reqDTO 请求参数
     */
    @RequestMapping(value = "exportCapacityData", method = RequestMethod.POST)
    @ApiOperation(value = "导出能力评估数据", notes = "导出能力评估数据")
    public Object exportCapacityResultData(@RequestBody @Valid ExportCapacityDataReqDTO reqDTO, HttpServletResponse response) {
        try {
        	// The file name is the query type's description followed by "能力评估.xls". A null query
        	// type throws here, and the catch below logs it and passes it on.
        	String fileName = reqDTO.getQueryType().desc()+"能力评估.xls";
        	// Conversion happens after the file name is built, so a null query type fails before
        	// any remote call is made.
        	CapacityAssessmentListReqDTO apiReqDTO = reqDTO.convertAPIReqDTO();
    		DubboResult<ArrayList<CapacityAssessmentResDTO>> result = api.exportCapacityResult(apiReqDTO);
    		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
    		// The whole result set arrives as one list, not a page, and all of it is written to
    		// the workbook.
    		ArrayList<CapacityAssessmentResDTO> list = result.getData();
    		List<String> titleList = getTitles(reqDTO.getQueryType());
            // 防止下载的文档出现乱码
			String filenameIso = new String(fileName.getBytes("UTF-8"), "iso-8859-1");
			// The attachment disposition makes the browser save the file under the given name
			// instead of displaying it.
			response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
			response.setContentType("application/force-download");
			// Writes straight to the response stream; once bytes are sent, a later exception can
			// no longer change the status or headers already committed.
			CapacityExcelUtil.createExcel(response.getOutputStream(), list,titleList);
        } catch (Exception e) {
            log.error("导出能力评估数据时发生异常", e);
            // Runtime exceptions are rethrown unchanged, while checked ones, such as the encoding
            // or I/O exceptions from the header and stream, are wrapped so the method needs no
            // throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
        // A null return from a handler that takes HttpServletResponse tells Spring MVC the
        // response is already written, so no view or body is added.
        return null;
    }
    
    /**
     * Returns the Excel header row: 13 columns for MEDIATION, which adds name and role to the 11
     * organization columns. Any other type gets the 11. A null type would also get them, but the
     * file name step fails on null before this is reached.
     */
    private List<String> getTitles(ApplicableObjectEnums queryType) {
    	String[] mediationTitles = new String[] {"评估周期","姓名","角色类型(调解员）","所属机构","已调解案件数","正在调解案件数","调解成功数","评价数","处理率","满意度","成功率","评估得分","评估等级"};
    	String[] orgTitles = new String[] {"评估周期","所属机构","已调解案件数","正在调解案件数","调解成功数","评价数","处理率","满意度","成功率","评估得分","评估等级"};
    	if (ApplicableObjectEnums.MEDIATION==queryType) {
    		return Arrays.asList(mediationTitles);
    	}
    	return Arrays.asList(orgTitles);
	}
}
