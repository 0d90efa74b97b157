/*
 * Exposes POST endpoints under /userGateway/capacity that forward capacity-assessment requests to
 * the injected CapacityAssessmentApi service. The requests cover templates, assessment results,
 * the personal centre, generated cycles and exports. Each handler takes a validated gateway DTO,
 * sometimes converts it or stamps it with the current user's name or id from the JWT context, and
 * calls one api method. It then unwraps the DubboResult data as the JSON body, and most handlers
 * first assert that the call succeeded. The export handler instead streams an Excel file into the
 * servlet response, choosing column titles and a layout flag by comparing the request's app name
 * with the configured hszyAppName.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.CapacityAssessmentApi;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityCycleListReqDTO;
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
import com.dravivan.odr.usergateway.domain.dto.requestdto.GetCapacityCycleReqDTO;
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(value = "能力评估", tags = { "能力评估" })
@Controller
@RequestMapping("/userGateway/capacity")
public class CapacityAssessmentController {
	private static final Logger log = LoggerFactory.getLogger(CapacityAssessmentController.class);
	// Service that every handler delegates to; this controller only adapts DTOs and caller
	// identity around its calls.
	@Resource
	CapacityAssessmentApi api;

    // Read from the common.hszyAppName property, falling back to the default shown. It is compared
    // against a lower-cased app name, so a configured value containing upper-case letters would
    // never match.
    @Value("${common.hszyAppName:zhengzhouodr}")
    private String hszyAppName;
	@ResponseBody
	@RequestMapping(value = "listTemplate", method = RequestMethod.POST)
	@ApiOperation(value = "查询评估模板列表", notes = "查询评估模板列表")
	public PageInfo<CapacityTemplateResDTO> selCapacityTemplatePageList(@RequestBody @Valid CapacityTemplateListReqDTO reqDTO) {
		
		log.info("selCapacityTemplatePageList:{}", reqDTO);

		// The request DTO is passed to the service unchanged, and whatever data the DubboResult
		// holds is returned as the page.
		DubboResult<PageInfo<CapacityTemplateResDTO>> result = api.selCapacityTemplatePageList(reqDTO);
		
		return result.getData();
	}
	
	@ResponseBody
	@RequestMapping(value = "selTemplateSingle", method = RequestMethod.POST)
	@ApiOperation(value = "查询单个评估模板", notes = "查询单个评估模板")
	public CapacityTemplateResDTO selTemplateSingle(@RequestBody @Valid CapacityTemplateSingleReqDTO reqDTO) {
		
		log.info("selTemplateSingle:{}", reqDTO);

		DubboResult<CapacityTemplateResDTO> result = api.selTemplateSingle(reqDTO);
		
		return result.getData();
	}
	
	@ResponseBody
	@RequestMapping(value = "listCapacity", method = RequestMethod.POST)
	@ApiOperation(value = "查询评估结果列表", notes = "查询评估结果列表")
	public PageInfo<CapacityAssessmentResDTO> selCapacityAssessmentPageList(@RequestBody @Valid ListCapacityReqDTO listReqDTO) {
		// The gateway DTO is converted into the service's list DTO before logging, so the log
		// shows exactly what is sent.
		CapacityAssessmentListReqDTO apiReqDTO = listReqDTO.convertAPIReqDTO();
		log.info("selCapacityAssessmentPageList:{}", apiReqDTO);

		DubboResult<PageInfo<CapacityAssessmentResDTO>> result = api.selCapacityAssessmentPageList(apiReqDTO);
		
		// A failed result becomes an UNEXCEPTED assertion carrying the remote message instead of
		// returning its data.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}
	
	@ResponseBody
	@RequestMapping(value = "selCapacitySingle", method = RequestMethod.POST)
	@ApiOperation(value = "查询单个评估结果", notes = "查询单个评估结果")
	public CapacityAssessmentResDTO selCapacityAssessmentSingle(@RequestBody @Valid CapacityAssessmentSingleReqDTO reqDTO) {

		log.info("selCapacityAssessmentSingle:{}", reqDTO);

		DubboResult<CapacityAssessmentResDTO> result = api.selCapacityAssessmentSingle(reqDTO);

		return result.getData();
	}
	
	@ResponseBody
	@RequestMapping(value = "modTemplate", method = RequestMethod.POST)
	@ApiOperation(value = "修改模板", notes = "修改模板")
	public void modCapacityTemplate(@RequestBody @Valid ModCapacityTempReqDTO reqDTO) {

		log.info("modCapacityTemplate:{}", reqDTO);
		// The operator name comes from the JWT context rather than the request body, so callers
		// cannot name someone else as the modifier.
		String userName = JWTContextUtil.getCurrentUserName();
		ModCapacityTemplateReqDTO apiReqDTO = reqDTO.convertAPIDto(userName);
		DubboResult<?> result = api.modCapacityTemplate(apiReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
	}

	@ResponseBody
	@RequestMapping(value = "delTemplate", method = RequestMethod.POST)
	@ApiOperation(value = "删除模板", notes = "删除模板")
	public void delCapacityTemplate(@RequestBody @Valid DelCapacityTemplateReqDTO reqDTO) {

		log.info("delCapacityTemplate:{}", reqDTO);
		// Written into the incoming DTO itself, which is then sent as-is; any operatorName
		// supplied by the client is overwritten.
		String operatorName = JWTContextUtil.getCurrentUserName();
		reqDTO.setOperatorName(operatorName);
		DubboResult<?> result = api.delCapacityTemplate(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
	}

	@ResponseBody
	@RequestMapping(value = "selWorkerCenterInfo", method = RequestMethod.POST)
	@ApiOperation(value = "个人中心查询", notes = "个人中心查询")
	public WorkerCenterResDTO getWorkerCenterInfo(@RequestBody @Valid WorkerCenterGateWayReqDTO reqDTO) {

		log.info("getWorkerCenterInfo:{}", reqDTO);
		String userId = JWTContextUtil.getCurrentUserId();
		// The JWT user id is a string and is parsed here, so a non-numeric id fails with
		// NumberFormatException before the remote call.
		WorkerCenterReqDTO apiReqDTO = reqDTO.convertAPIDto(Integer.valueOf(userId));
		DubboResult<WorkerCenterResDTO> result = api.getWorkerCenterInfo(apiReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

	@ResponseBody
	@RequestMapping(value = "addCapacityTemplate", method = RequestMethod.POST)
	@ApiOperation(value = "新增模板", notes = "新增模板")
	public void addCapacityTemplate(@RequestBody @Valid AddCapacityTempReqDTO reqDTO) {

		String userName = JWTContextUtil.getCurrentUserName();
		System.err.println(userName);
		// The conversion receives the logged-in user's name so the new template records who
		// created it.
		AddCapacityTemplateReqDTO apiReqDTO = reqDTO.convertAPIDto(userName);
		DubboResult<?> result = api.addCapacityTemplate(apiReqDTO);
		System.err.println(result.toString());
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
	}
	
	@ResponseBody
	@RequestMapping(value = "getCapacityCycle", method = RequestMethod.POST)
	@ApiOperation(value = "查询已生成评估数据的周期", notes = "查询已生成评估数据的周期")
	public Object getCapacityCycle(@RequestBody @Valid GetCapacityCycleReqDTO reqDTO) {
		// The caller's role names are checked before the service is queried, so only the matching
		// role can list cycles for that kind of object.
		List<String> roles = JWTContextUtil.getRoles();
		CapacityCycleListReqDTO cycleReqDTO = new CapacityCycleListReqDTO();
		// MEDIATION requires the MEDIATOR role and ORG requires ORG_MANAGE. Any other applicable
		// object passes through with no role check.
		if(ApplicableObjectEnums.MEDIATION == reqDTO.getApplicableObject()) { //调解员单独判断
			AssertUtils.assertTrue(roles.contains(RoleTypeEnum.MEDIATOR.toString()), ErrorCode.UNEXCEPTED, "登录者不是调解员");
		}else if(ApplicableObjectEnums.ORG == reqDTO.getApplicableObject()) {
			AssertUtils.assertTrue(roles.contains(RoleTypeEnum.ORG_MANAGE.toString()), ErrorCode.UNEXCEPTED, "登录者不是机构管理员");

		}
		// The enum constant's name, such as "MEDIATION", is sent as the cycle type string together
		// with the caller's id.
		cycleReqDTO.setType(reqDTO.getApplicableObject().name());
		cycleReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));		
		DubboResult<?> result = api.selectHisCycleDateByApplicableObject(cycleReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		System.err.println(JSON.toJSON(roles));
		return result.getData();
	}
	
	@RequestMapping(value = "exportCapacityData", method = RequestMethod.POST)
	@ApiOperation(value = "导出能力评估数据", notes = "导出能力评估数据")
	public Object exportCapacityResultData(@RequestBody @Valid ExportCapacityDataReqDTO reqDTO, HttpServletResponse response) {
		try {
			// The file name is built from the query type's desc() plus a fixed suffix, so it
			// depends only on the requested type.
			String fileName = reqDTO.getQueryType().desc() +"能力评估.xls";
			CapacityAssessmentListReqDTO apiReqDTO = reqDTO.convertAPIReqDTO();
			DubboResult<ArrayList<CapacityAssessmentResDTO>> result = api.exportCapacityResult(apiReqDTO);
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
			ArrayList<CapacityAssessmentResDTO> list = result.getData();	
			List<String> titleList = getTitles(reqDTO.getQueryType());
			// The UTF-8 bytes are reinterpreted as ISO-8859-1, one character per byte, so the
			// non-ASCII file name survives the header. A client that decodes the header as UTF-8
			// then recovers the original name.
			String filenameIso =  new String(fileName.getBytes("UTF-8"), "iso-8859-1");
			// Headers must be set before the output stream is obtained and written, or they may
			// not reach the client.
			response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
			response.setContentType("application/force-download");
            // With no app name in the context, a fixed fallback name is used. That fallback only
            // equals hszyAppName if it has been configured to that value.
            String appName = AppNameContextHolder.getAppName() == null ? "sjsodr"
                    : AppNameContextHolder.getAppName().toLowerCase();
            // The flag tells the Excel builder which layout to use: 1 when the app matches
            // hszyAppName, otherwise 0. It mirrors the choice getTitles makes for the column
            // titles.
            int which = hszyAppName.equals(appName) ? 1 : 0;
			CapacityExcelUtil.createExcel(response.getOutputStream(), list, titleList, which);
		} catch (Exception e) {
			log.error("导出能力评估数据时发生异常", e);
			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "导出能力评估数据时发生异常");
		}
		// The file has already been written to the response stream, and the method has no
		// @ResponseBody, so no view or body is produced from the return value.
		return null;
	}
	
	// Picks the header row for the export. MEDIATION has 13 columns, or 14 with an extra delivery
	// count when the app matches hszyAppName. ORG_MANAGE always has 7, and every other type falls
	// back to the 11 organisation columns.
	private List<String> getTitles(ApplicableObjectEnums queryType) {
		String[] mediationTitles = new String[] { "评估周期", "姓名", "角色类型(调解员)", "所属机构", "已调解案件数", "正在调解案件数", "调解成功数", "评价数", "处理率",
				"满意度", "成功率", "评估得分", "评估等级" };

		String[] mediationTitlesHszy = new String[] { "评估周期", "姓名", "角色类型(调解员)", "所属机构", "已调解案件数", "正在调解案件数", "调解成功数", "评价数", "处理率",
				"满意度", "成功率", "评估得分", "评估等级","地址确认书送达数" };

		String[] orgManageTitlesHszy = new String[] {"统计周期", "姓名",  "所属机构", "协助案件数", "协助成功数", "成功率","地址确认书送达数"
				};

		String[] orgTitles = new String[] { "评估周期", "所属机构", "已调解案件数", "正在调解案件数", "调解成功数", "评价数", "处理率", "满意度", "成功率",
				"评估得分", "评估等级" };
		// The same app-name rule as the export handler, so the titles and the layout flag stay
		// consistent for one request.
		String appName = AppNameContextHolder.getAppName() == null ? "sjsodr" : AppNameContextHolder.getAppName().toLowerCase();
		boolean isHszy = hszyAppName.equals(appName);
		if (queryType == ApplicableObjectEnums.MEDIATION) {
			return isHszy ? Arrays.asList(mediationTitlesHszy) : Arrays.asList(mediationTitles);
		} else if (queryType == ApplicableObjectEnums.ORG_MANAGE) {
			// ORG_MANAGE always gets its titles regardless of the app name. Its column order must
			// match what CapacityExcelUtil writes for those rows.
			return Arrays.asList(orgManageTitlesHszy);
		} else {
			// ORG, and any type not matched above, uses these titles.
			return Arrays.asList(orgTitles);
		}
	}
}
