/*
 * Routes three POST endpoints under /appealGateway/judicialExpertise to JudicialExpertiseService:
 * submit, save as draft and edit, each reading the same SaveJudicialExpertiseRequestDTO from the
 * JSON body. They differ only in how much checking runs before the service call. Submit runs bean
 * validation plus the name and service-area checks, edit runs bean validation alone, and the draft
 * save runs none, so a draft may reach the service incomplete. Every service result is wrapped in
 * a successful APIResult.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveJudicialExpertiseRequestDTO;
import com.dravivan.odr.gateway.appeal.service.JudicialExpertiseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "司法鉴定", tags = "司法鉴定")
@RequestMapping("/appealGateway/judicialExpertise")
public class JudicialExpertiseController {

    @Resource
    private JudicialExpertiseService judicialExpertiseService;

    @RequestMapping(value = "/submitJudicialExpertise", method = RequestMethod.POST)
    @ApiOperation(value = "提交司法鉴定", notes = "提交司法鉴定")
    public APIResult submitJudicialExpertise(@RequestBody @Valid SaveJudicialExpertiseRequestDTO judicialExpertise) {
        // Name and service area are checked here on top of @Valid. Each call passes
        // ILLEGAL_PARAMETER and a user-facing prompt, asking for the name and then the service
        // area, to AssertUtils for the case where the field is blank.
        AssertUtils.assertTrue(StringUtils.isNotBlank(judicialExpertise.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写姓名");
        AssertUtils.assertTrue(StringUtils.isNotBlank(judicialExpertise.getAreaCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写服务区域");
        return APIResult.success(judicialExpertiseService.submitJudicialExpertise(judicialExpertise));
    }

    @RequestMapping(value = "/saveJudicialExpertiseDraft", method = RequestMethod.POST)
    @ApiOperation(value = "保存司法鉴定", notes = "保存司法鉴定")
    public APIResult saveJudicialExpertiseDraft(@RequestBody SaveJudicialExpertiseRequestDTO judicialExpertise) {
        // Unlike submit and edit there is no @Valid and no field check, so partially filled forms
        // go to the service as they arrive.
        return APIResult.success(judicialExpertiseService.saveJudicialExpertiseDraft(judicialExpertise));
    }

    @RequestMapping(value = "/editJudicialExpertise", method = RequestMethod.POST)
    @ApiOperation(value = "编辑司法鉴定", notes = "编辑司法鉴定")
    public APIResult editJudicialExpertise(@RequestBody @Valid SaveJudicialExpertiseRequestDTO judicialExpertise) {
        return APIResult.success(judicialExpertiseService.editJudicialExpertise(judicialExpertise));
    }
}
