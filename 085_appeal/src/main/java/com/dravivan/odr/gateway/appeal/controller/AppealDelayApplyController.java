/*
 * Serves delay requests on appeals under /appealGateway/appealDelayApply: reading a delay
 * application, auditing it, and listing, exporting and showing details of delays. The lookup and
 * audit endpoints hand the gateway DTO directly to AppealDelayService. The list, export and detail
 * endpoints first copy it into the appeal API's request type with BeanUtils.copyProperties, so
 * only properties that match by name and compatible type carry over. Results are wrapped with
 * APIResult.success, except for the export, which writes into the servlet response itself.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.appeal.api.dto.request.AppealDelayDetailReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealDelayReqDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealDelayDetailRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealDelayListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealDelaySearchRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditDelayApplyRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealDelayApplyResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealDelayDetailResonseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealDelayListResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealDelayService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 延期申请
 */
@RestController
@Api(value = "延期申请", tags = { "延期申请" })
@RequestMapping("/appealGateway/appealDelayApply")
public class AppealDelayApplyController {

	private static final Logger log = LoggerFactory.getLogger(AppealDelayApplyController.class);
	// Injected by Spring; every endpoint delegates to it.
	@Resource
	private AppealDelayService appealDelayService;

	// Takes GetAuditBackInfoRequestDTO, the same body type the audit controller uses for its info
	// lookups.
	@ApiOperation(value = "获取延期信息", notes = "获取延期信息", response = AppealDelayApplyResponseDTO.class)
	@RequestMapping(value = "/getDelayApply", method = RequestMethod.POST, produces = "application/json")
	public APIResult getDelayApply(@RequestBody GetAuditBackInfoRequestDTO dto) throws IOException {
		AppealDelayApplyResponseDTO applyResponseDTO = appealDelayService.getAppealDelayApply(dto);
		return APIResult.success(applyResponseDTO);
	}
	
	// The body is validated with @Valid before the audit runs; the response carries no data.
	@ApiOperation(value = "延期审核", notes = "延期审核")
	@RequestMapping(value = "/audit", method = RequestMethod.POST, produces = "application/json")
	public APIResult audit(@RequestBody @Valid AuditDelayApplyRequestDTO dto) throws IOException {
		appealDelayService.auditAppealDelayApply(dto);
		return APIResult.success();
	}
	
	@ApiOperation(value = "诉求延期列表", notes = "诉求延期列表", response = AppealDelayListResponseDTO.class)
	@RequestMapping(value = "/getAppealDelayList", method = RequestMethod.POST, produces = "application/json")
	public APIResult getAppealDelayList(@RequestBody AppealDelayListRequestDTO requestDTO) {
		AppealDelayReqDTO appealDelayReqDTO = new AppealDelayReqDTO();
		// Properties missing from the source, or of an incompatible type, keep the target's
		// default values.
		BeanUtils.copyProperties(requestDTO, appealDelayReqDTO);
		AppealDelayListResponseDTO res = appealDelayService.getAppealDelayList(appealDelayReqDTO);
		return APIResult.success(res);
	}
	
	// Has no @RequestBody, so the search fields are bound from request parameters rather than a
	// JSON body. It returns nothing, and the service writes the report into the response.
	@ApiOperation(value = "诉求延期列表导出", notes = "诉求延期列表导出", response = AppealDelayListResponseDTO.class)
	@RequestMapping(value = "/exportReport", method = RequestMethod.POST)
	public void exportAppealDelayReportToExcel(AppealDelaySearchRequestDTO requestDTO, HttpServletResponse response) throws Exception {
		AppealDelayReqDTO appealDelayReqDTO = new AppealDelayReqDTO();
		BeanUtils.copyProperties(requestDTO, appealDelayReqDTO);
		appealDelayService.exportAppealDelayReportToExcel(appealDelayReqDTO, response);		
	}
	
	@ApiOperation(value = "诉求延期详情", notes = "诉求延期详情", response = AppealDelayDetailResonseDTO.class)
	@RequestMapping(value = "/getAppealDelayDetail", method = RequestMethod.POST, produces = "application/json")
	public APIResult getAppealDelayDetail(@RequestBody AppealDelayDetailRequestDTO dto) {
		AppealDelayDetailReqDTO appealDelayDetailReqDTO = new AppealDelayDetailReqDTO();
		// Same copy step as the list endpoint, this time into the appeal API's detail request
		// type.
		BeanUtils.copyProperties(dto, appealDelayDetailReqDTO);
		return APIResult.success(appealDelayService.getAppealDelayDetail(appealDelayDetailReqDTO));
	}

	
}
