/*
 * Lists, saves and deletes transfer rule configurations. Each is a POST endpoint that forwards its
 * body to AppealTransferRuleService and wraps the result in APIResult.success. The base path is
 * /appealGateway/appealMessage, so these rule endpoints sit under that prefix. None of the bodies
 * is annotated @Valid, so this controller performs no validation before the service call.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveTransferRuleRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TransferRuleListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealMessageResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealTransferRuleResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealTransferRuleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: AppealTransferRuleController
 * @Description: 流转规则配置
 */
@RestController
@Api(value = "流转规则配置", tags = { "流转规则配置" })
@RequestMapping("/appealGateway/appealMessage")
public class AppealTransferRuleController {

    private static final Logger log = LoggerFactory.getLogger(AppealTransferRuleController.class);


    // Injected by name via @Resource and shared by all three endpoints; the controller holds no
    // other state.
    @Resource
    private AppealTransferRuleService appealTransferRuleService;

    /**
     * 流转规则配置列表
     */
    @ApiOperation(value = "流转规则配置列表", notes = "流转规则配置列表", response = AppealMessageResponseDTO.class )
    @RequestMapping(value = "/queryTransferRuleList",method = RequestMethod.POST,produces = "application/json")
    public APIResult queryTransferRuleList(@RequestBody TransferRuleListRequestDTO listRequestDTO) throws IOException {
        // Paging and filtering come from TransferRuleListRequestDTO inside the service. Each
        // element of the returned page is an AppealTransferRuleResponseDTO, and the page is passed
        // back unchanged.
        PageInfo<AppealTransferRuleResponseDTO> result = appealTransferRuleService.queryAppealTransferRuleList(listRequestDTO);
        return APIResult.success(result);
    }

    /**
     * 保存流转规则配置
     */
    @ApiOperation(value = "保存流转规则配置", notes = "保存流转规则配置",response = Long.class )
    @RequestMapping(value = "/saveTransferRule",method = RequestMethod.POST,produces = "application/json")
    public APIResult saveTransferRule(@RequestBody SaveTransferRuleRequestDTO requestDTO) throws IOException {
        // The Long id the service returns becomes the data of the success result, so the caller
        // can refer to the saved rule afterwards.
        Long id = appealTransferRuleService.saveAppealTransferRule(requestDTO);
        return APIResult.success(id);
    }

    /**
     * 删除流转规则配置
     */
    @ApiOperation(value = "删除流转规则配置", notes = "删除流转规则配置",response = Long.class )
    @RequestMapping(value = "/deleteTransferRule",method = RequestMethod.POST,produces = "application/json")
    public APIResult deleteTransferRule(@RequestBody CommonIdRequestDTO idRequestDTO) throws IOException {
        // The whole CommonIdRequestDTO is passed, not just its id. Nothing comes back, so the
        // success result carries no data.
        appealTransferRuleService.deleteAppealTransferRule(idRequestDTO);
        return APIResult.success();
    }


}
