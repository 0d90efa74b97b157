/*
 * Exposes POST endpoints for creating, drafting, editing and assigning disputes and for managing
 * the people in them. Each endpoint hands its request body to the injected AppealDisputeService
 * and wraps the outcome in an APIResult. Bean validation through @Valid guards most bodies, but
 * the draft save and the mediation-org assignment skip it, so incomplete bodies reach the service
 * there. The person save adds role-specific required-field checks. The mediator save first checks
 * the caller's roles in the JWT context.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignMediationOrgRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealDisputeUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealDisputeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealDisputeService;
import com.dravivan.odr.gateway.appeal.service.utils.AppealDisputeUtil;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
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

@RestController
@Api(value = "诉求纠纷", tags = { "诉求纠纷" })
@RequestMapping("/appealGateway/appealDispute")
public class AppealDisputeController {

	@Resource
	private AppealDisputeService appealDisputeService;
	
	@ApiOperation(value = "保存诉求纠纷", notes = "保存诉求纠纷", response = Long.class)
    @RequestMapping(value = "/saveAppealDispute", method = RequestMethod.POST, produces = { "application/json" })
    public APIResult saveAppealDispute(@Valid @RequestBody SaveDisputeRequestDTO requestDTO) {

		// Constraint violations on the body are rejected by @Valid before this line runs. Whatever
		// the service returns, documented as a Long, becomes the result payload.
		return APIResult.success(appealDisputeService.saveAppealDispute(requestDTO));
	}
	
	@ApiOperation(value = "保存草稿诉求纠纷", notes = "保存草稿诉求纠纷", response = Long.class)
	@RequestMapping(value = "/saveDraftAppealDispute", method = RequestMethod.POST, produces = { "application/json" })
	public APIResult saveDraftAppealDispute(@RequestBody SaveDisputeRequestDTO requestDTO) {
		
		return APIResult.success(appealDisputeService.saveDraftAppealDispute(requestDTO));
	}
	
	@ApiOperation(value = "编辑诉求纠纷", notes = "编辑诉求纠纷")
    @RequestMapping(value = "/editAppealDispute", method = RequestMethod.POST)
    public APIResult editAppealDispute(@Valid @RequestBody EditAppealDisputeRequestDTO requestDTO) {

		// No payload is returned, so any rejection of the edit has to surface as an exception from
		// the service.
		appealDisputeService.editAppealDispute(requestDTO);
        return APIResult.success();
    }
	
	/**
	 * @description: 新增修改纠纷人员
	 */
	@ApiOperation(value = "新增或修改纠纷人员", notes = "新增或修改纠纷人员")
	@RequestMapping(value = "/saveDisputeUser", method = RequestMethod.POST)
	public APIResult saveCaseUser(@Valid @RequestBody SaveDisputeUserRequestDTO requestDTO) {
		
		// The single person is wrapped in a list because the AppealDisputeUtil required-field
		// checks take a list.
		List<SaveDisputeUserRequestDTO> disputeUserList = Lists.newArrayList();
		disputeUserList.add(requestDTO);
		
		// The two branches are exclusive because one enum value can match only one constant. A
		// person of any other type, or with no type, skips both checks and is saved with only
		// @Valid applied.
		if(CaseUserTypeEnum.APPLICANT.equals(requestDTO.getCaseUserType())) {
			AppealDisputeUtil.checkApplicantRequired(disputeUserList);
		}
		if(CaseUserTypeEnum.RESPONDENT.equals(requestDTO.getCaseUserType())) {
			AppealDisputeUtil.checkRespondentRequired(disputeUserList);
		}
		
		// The service chooses between inserting a new person and updating an existing one.
		appealDisputeService.saveOrEditCaseUser(requestDTO);
		return APIResult.success();
	}
	
	/**
	 * @description: 删除诉求纠纷人员
	 */
	@ApiOperation(value = "删除诉求纠纷人员", notes = "删除诉求纠纷人员")
	@RequestMapping(value = "/deleteAppealDisputeUser", method = RequestMethod.POST)
	public APIResult deleteAppealDisputeUser(@Valid @RequestBody DeleteAppealDisputeUserRequestDTO requestDTO) {
		
		appealDisputeService.deleteAppealDisputeUser(requestDTO);
		return APIResult.success();
	}
	
	@ApiOperation(value = "分配调解机构", notes = "分配调解机构", response = Long.class)
    @RequestMapping(value = "/assignMediationOrg", method = RequestMethod.POST, produces = { "application/json" })
    public APIResult assignMediationOrg(@RequestBody AssignMediationOrgRequestDTO request) {
   
		
		appealDisputeService.assignMediationOrg(request);
		return APIResult.success();
	}
	
	@ApiOperation(value = "调解员保存诉求纠纷", notes = "调解员保存诉求纠纷", response = Long.class)
    @RequestMapping(value = "/saveAppealDisputeFromMediator", method = RequestMethod.POST, produces = { "application/json" })
    public APIResult saveAppealDisputeFromMediator(@Valid @RequestBody SaveDisputeRequestDTO requestDTO) {

		// Roles are compared as enum name strings. For example, roles ["ADMIN", "MEDIATOR"] pass
		// the check, while ["ADMIN"] alone does not.
		List<String> roleList = JWTContextUtil.getRoles();
        boolean isMediation = roleList.stream().anyMatch(i -> RoleTypeEnum.MEDIATOR.name().equals(i));
        // When the caller lacks the mediator role, AssertUtils reports UNEXCEPTED with a "not a
        // mediator" message, and this happens before the service save below.
        AssertUtils.assertTrue(isMediation, APIResultCodeEnums.UNEXCEPTED, "当前用户非调解员");
        
        return APIResult.success(appealDisputeService.saveAppealDisputeFromMediator(requestDTO));
    }
}
