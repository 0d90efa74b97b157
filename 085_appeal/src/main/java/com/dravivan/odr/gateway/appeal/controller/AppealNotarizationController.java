/*
 * Exposes three POST endpoints under /appealGateway/notarization that take the same
 * SaveNotarizationRequestDTO and hand it to AppealNotarizationService, wrapping each service
 * result in APIResult.success. Submitting and editing run bean validation on the body. Submitting
 * also requires a name, an ID card number and a service area before the service is called. Saving
 * a draft applies neither check.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveNotarizationRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealNotarizationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公证控制类
 *
 */
@RestController
@Api(value = "公证", tags = { "公证" })
@RequestMapping("/appealGateway/notarization")
public class AppealNotarizationController {

    // Injected by name through @Resource; it is the only collaborator, and all three endpoints
    // delegate to it.
    @Resource
    private AppealNotarizationService notarizationService;



    /**
     * 提交公证申请
     */
    @RequestMapping(value = "/submitNotarization", method = RequestMethod.POST)
    @ApiOperation(value = "提交公证", notes = "提交公证" )
    public APIResult submitNotarization(@RequestBody @Valid SaveNotarizationRequestDTO requestDTO) {
        // These three checks run after @Valid has passed and before the service call, each tagged
        // ILLEGAL_PARAMETER with its own message; the edit and draft endpoints do not repeat them.
        AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getUserName()) , APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写姓名");
        AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getIdCard()) , APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写身份证号");
        AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getAreaCode()) , APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写服务区域");
        return APIResult.success(notarizationService.submitNotarization(requestDTO));
    }


    /**
     * 保存公证信息
     */
    @RequestMapping(value = "/saveNotarizationDraft", method = RequestMethod.POST)
    @ApiOperation(value = "保存公证", notes = "保存公证" )
    public APIResult saveNotarizationDraft(@RequestBody SaveNotarizationRequestDTO requestDTO) {
        // Without @Valid, the body reaches the service with whatever fields the client filled in,
        // and this controller checks none of them.
        return APIResult.success(notarizationService.saveNotarizationDraft(requestDTO));
    }

    /**
     * 编辑公证信息
     */
    @RequestMapping(value = "/editNotarization", method = RequestMethod.POST)
    @ApiOperation(value = "编辑公证", notes = "编辑公证" )
    public APIResult editNotarization(@RequestBody @Valid SaveNotarizationRequestDTO requestDTO) {
        // Edit validates the body like submit does, but skips the name, ID card and area checks
        // that submit adds.
        return APIResult.success(notarizationService.editNotarization(requestDTO));
    }
}
