/*
 * Handles legal-aid requests through three endpoints: submit, save draft and edit, each returning
 * the AppealLegalAidService result. Submit checks the applicant's name, ID card and service area,
 * then the agent fields. Edit runs only @Valid and the agent fields. The draft save runs no checks
 * at all. The agent-field rule lives in one private method shared by submit and edit.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.enums.AppealPersonRoleEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveLegalAidRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealLegalAidService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "法律援助", tags = { "法律援助" })
@RequestMapping("/appealGateway/legalAid")
public class AppealLegalAidController {

	@Resource
	private AppealLegalAidService legalAidService;
	
	@RequestMapping(value = "/submitLegalAid", method = RequestMethod.POST)
	@ApiOperation(value = "提交法律援助", notes = "提交法律援助")
	public APIResult submitLegalAid(@RequestBody @Valid SaveLegalAidRequestDTO requestDTO) {

		// isNotBlank rejects null, empty and whitespace-only values. These three fields are
		// required only on submit, and the checks run in order, so the first missing field is the
		// one reported.
		AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getUserName()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写姓名");
		AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getIdCard()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写身份证号");
		AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getAreaCode()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写服务区域");

		// Agent fields are checked after the applicant fields, so a missing applicant field is
		// reported first.
		this.checkAgentRequired(requestDTO);
		return APIResult.success(legalAidService.submitLegalAid(requestDTO));

	}
	
	@RequestMapping(value = "/saveLegalAidDraft", method = RequestMethod.POST)
	@ApiOperation(value = "保存法律援助", notes = "保存法律援助")
	public APIResult saveLegalAidDraft(@RequestBody SaveLegalAidRequestDTO requestDTO) {

		// The draft body has neither @Valid nor manual checks, so any subset of fields can be
		// stored.
		return APIResult.success(legalAidService.saveLegalAidDraft(requestDTO));

	}
	
	@RequestMapping(value = "/editLegalAid", method = RequestMethod.POST)
	@ApiOperation(value = "编辑法律援助", notes = "编辑法律援助")
	public APIResult editLegalAid(@RequestBody @Valid SaveLegalAidRequestDTO requestDTO) {

		this.checkAgentRequired(requestDTO);
		return APIResult.success(legalAidService.editLegalAid(requestDTO));

	}
	
	// Agent details are demanded only when the person's role is AGENT. Any other role, or a null
	// role, skips all four checks. When the role is AGENT, name, phone, ID card and province code
	// must each be non-blank, and they are checked in that order.
	private void checkAgentRequired(SaveLegalAidRequestDTO requestDTO) {
		if (AppealPersonRoleEnum.AGENT.equals(requestDTO.getAppealPersonRole())) {

			AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getAgentName()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写代理人姓名");
			AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getAgentPhone()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写代理人联系电话");
			AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getAgentIdCard()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写代理人身份证号");
			AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getAgentLocationProCode()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写代理人所在地");

		}
	}
}
