/*
 * Exposes the appeal audit workflow as POST JSON endpoints under /appealGateway/appealAudit. They
 * list pending audits, request and audit a return, and request and audit escalation to a higher
 * level. Each handler passes its body straight to AppealAuditService and wraps the outcome with
 * APIResult.success; service exceptions propagate unchanged. Only the two audit endpoints run bean
 * validation on their bodies.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyBackRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplySubmitHigherRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditBackRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditSubmitHigherRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealAuditService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 诉求审核 前端控制器
 * </p>
 **/
@RestController
@Api(value = "诉求审核", tags = { "诉求审核" })
@RequestMapping("/appealGateway/appealAudit")
public class AppealAuditController {
	// Injected by Spring; the only collaborator of every handler here.
	@Resource
	private AppealAuditService appealAuditService;


	@ApiOperation(value = "获取待审核列表", notes = "获取待审核列表")
	@RequestMapping(value = "/getUnAuditList", method = RequestMethod.POST, produces = "application/json")
	public APIResult getUnAuditList(@RequestBody AuditListRequestDTO dto) {

		return APIResult.success(appealAuditService.getUnAuditList(dto));
	}

	@ApiOperation(value = "申请退回", notes = "申请退回")
	@RequestMapping(value = "/applyBack", method = RequestMethod.POST, produces = "application/json")
	public APIResult applyBack(@RequestBody ApplyBackRequestDTO dto) {

		return APIResult.success(appealAuditService.applyBack(dto));
	}
	
	// Its body type, GetAuditBackInfoRequestDTO, is shared with getAuditSubmitHigherInfo, so both
	// lookups accept the same body shape.
	@ApiOperation(value = "获取审核退回信息", notes = "获取审核退回信息")
	@RequestMapping(value = "/getAuditBackInfo", method = RequestMethod.POST, produces = "application/json")
	public APIResult getAuditBackInfo(@RequestBody GetAuditBackInfoRequestDTO dto) {

		return APIResult.success(appealAuditService.getAuditBackInfo(dto));
	}
	
	// Unlike the list and apply endpoints, the body is checked with @Valid, so constraint
	// violations are rejected before the service runs.
	@ApiOperation(value = "审核退回", notes = "审核退回")
	@RequestMapping(value = "/auditBack", method = RequestMethod.POST, produces = "application/json")
	public APIResult auditBack(@RequestBody @Valid AuditBackRequestDTO dto) {
		// Nothing from the service is passed on; the response carries no data.
		appealAuditService.auditBack(dto);
		return APIResult.success();
	}
	
	@ApiOperation(value = "申请提交上级", notes = "申请提交上级")
	@RequestMapping(value = "/applySubmitHigher", method = RequestMethod.POST, produces = "application/json")
	public APIResult applySubmitHigher(@RequestBody ApplySubmitHigherRequestDTO dto) {
		return APIResult.success(appealAuditService.applySubmitHigher(dto));
	}
	
	// Reuses GetAuditBackInfoRequestDTO as its body type.
	@ApiOperation(value = "获取审核上提信息", notes = "获取审核上提信息")
	@RequestMapping(value = "/getAuditSubmitHigherInfo", method = RequestMethod.POST, produces = "application/json")
	public APIResult getAuditSubmitHigherInfo(@RequestBody GetAuditBackInfoRequestDTO dto) {
		return APIResult.success(appealAuditService.getAuditSubmitHigherInfo(dto));
	}
	
	// Validated like auditBack, and likewise answers with an empty success result.
	@ApiOperation(value = "审核上提", notes = "审核上提")
	@RequestMapping(value = "/auditSubmitHigher", method = RequestMethod.POST, produces = "application/json")
	public APIResult auditSubmitHigher(@RequestBody @Valid AuditSubmitHigherRequestDTO dto) {
		appealAuditService.auditSubmitHigher(dto);
		return APIResult.success();
	}
}
