/*
 * Handles pre-litigation settlements under /appealGateway/appealCompromise: saving a full
 * settlement or a draft, editing its basic data, adding, updating or removing appeal persons, and
 * applying for judicial confirmation. Handlers run bean validation and, for parties, the
 * required-field checks in AppealDisputeUtil, then delegate to AppealCompromiseService. Draft
 * saving skips all of these checks, so a draft is accepted without them.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyJudicialOfCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealPersonRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealCompromiseService;
import com.dravivan.odr.gateway.appeal.service.utils.AppealDisputeUtil;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 诉前和解 前端控制器
 * </p>
 **/
@RestController
@Api(value = "诉前和解", tags = { "诉前和解" })
@RequestMapping("/appealGateway/appealCompromise")
public class AppealCompromiseController {

	@Resource
	private AppealCompromiseService appealCompromiseService;
	
	// Both @Valid and the per-party checks must pass before anything is saved; the applicant list
	// is checked before the respondent list.
	@ApiOperation(value = "保存诉前和解", notes = "保存诉前和解")
	@RequestMapping(value = "/saveAppealCompromise", method=RequestMethod.POST)
	public APIResult saveAppealCompromise(@Valid @RequestBody SaveAppealCompromiseRequestDTO dto) {
		
		AppealDisputeUtil.checkApplicantRequired(dto.getApplicantList());
		AppealDisputeUtil.checkRespondentRequired(dto.getRespondentList());
		
		return APIResult.success(appealCompromiseService.saveAppealCompromise(dto));
	}
	
	// Same body type as the full save, but with no @Valid and no party checks.
	@ApiOperation(value = "保存诉前和解草稿", notes = "保存诉前和解草稿")
	@RequestMapping(value = "/saveAppealCompromiseDraft", method=RequestMethod.POST)
	public APIResult saveAppealCompromiseDraft(@RequestBody SaveAppealCompromiseRequestDTO dto) {
		
		return APIResult.success(appealCompromiseService.saveAppealCompromiseDraft(dto));
	}
	
	@ApiOperation(value = "编辑诉前和解基本信息", notes = "编辑诉前和解基本信息")
	@RequestMapping(value = "/editAppealCompromise", method=RequestMethod.POST)
	public APIResult editAppealCompromise(@Valid @RequestBody EditAppealCompromiseRequestDTO dto) {
		
		return APIResult.success(appealCompromiseService.editAppealCompromise(dto));
	}
	
	@ApiOperation(value = "新增或修改纠诉求人员", notes = "新增或修改诉求人员")
	@RequestMapping(value = "/saveAppealPerson", method=RequestMethod.POST)
	public APIResult saveAppealPerson(@Valid @RequestBody SaveDisputeUserRequestDTO dto) {
		
		// The single person is wrapped in a list so that the list-based checks in
		// AppealDisputeUtil can be reused.
		List<SaveDisputeUserRequestDTO> list = Lists.newArrayList();
	
		list.add(dto);
		// The case user type chooses the check: an applicant gets the applicant rules and a
		// respondent the respondent rules. A null or any other type gets neither and is saved with
		// bean validation only.
		if(CaseUserTypeEnum.APPLICANT.equals(dto.getCaseUserType())) {
			AppealDisputeUtil.checkApplicantRequired(list);
		}
		
		if(CaseUserTypeEnum.RESPONDENT.equals(dto.getCaseUserType())) {
			AppealDisputeUtil.checkRespondentRequired(list);
		}
		
		appealCompromiseService.saveAppealPerson(dto);
		
		return APIResult.success();
	}
	
	@ApiOperation(value = "删除诉求人员", notes = "删除诉求人员")
	@RequestMapping(value = "/deleteAppealPerson", method=RequestMethod.POST)
	public APIResult deleteAppealPerson(@Valid @RequestBody DeleteAppealPersonRequestDTO dto) {
		
		appealCompromiseService.deleteAppealPerson(dto);
		
		return APIResult.success();
	}
	
	// The service's own APIResult is returned as is, so its code and message reach the client
	// without being wrapped by success.
	@ApiOperation(value = "申请司法确认", notes = "申请司法确认")
	@RequestMapping(value = "/applyJudicial", method=RequestMethod.POST)
	public APIResult applyJudicial(@Valid @RequestBody ApplyJudicialOfCompromiseRequestDTO dto) {
		
		return appealCompromiseService.applyJudicial(dto);
	}
	
	
}
