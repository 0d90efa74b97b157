/*
 * Receives Foshan mediation cases on /mastiff/otter. saveCase stores a validated case DTO through
 * FoshanService and returns what the service returns. updateCaseDealCards forwards deal-card
 * updates and replies with an empty success.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FoshanCaseDealCardsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FoshanMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.service.client.FoshanService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 佛山案件接口
 */
@RequestMapping("/mastiff/otter")
@RestController
public class FoshanController {

    /**
     * All work goes through this service; the controller holds no other state.
     */
    @Resource
    private FoshanService foshanService;


    /**
     * 保存调解案件
     */
    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = Long.class)
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult saveCase(@RequestBody @Valid FoshanMediationCaseRequestDTO foshanMediationCaseRequestDTO) {
        // The service result is returned as the success payload as it is.
        return APIResult.success(foshanService.saveCase(foshanMediationCaseRequestDTO));
    }

    /**
     * 更新案件发牌信息
     */
    @ApiOperation(value = "更新案件发牌信息", notes = "更新案件发牌信息")
    @RequestMapping(value = "/updateCaseDealCards", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult updateCaseDealCards(@RequestBody @Valid FoshanCaseDealCardsRequestDTO requestDTO) {
        // Nothing beyond success is returned to the caller once the service call completes without
        // throwing.
        foshanService.updateCaseDealCards(requestDTO);
        return APIResult.success();
    }


}
