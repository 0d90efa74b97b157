/*
 * Exposes two POST endpoints under /mastiff/appraisal for judicial appraisal records: one saves
 * appraisal information and the other reads it back. Both take a JSON body that is validated
 * against the DTO's constraints before the method runs. Each passes the body straight to
 * LawAppraisalService and wraps the service result in a success APIResult, adding no logic of its
 * own.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetLawAppraisalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveAppraisalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawAppraisalResponseDTO;
import com.dravivan.odr.mastiff.service.client.LawAppraisalService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 司法鉴定controller
 */
@RequestMapping(value = "/mastiff/appraisal")
@Api(value = "司法鉴定controller", tags = {"司法鉴定controller"})
@RestController
public class AppraisalController {

    @Resource
    private LawAppraisalService lawAppraisalService;

    /**
     * 保存司法鉴定信息
     */
    @ApiOperation(value = "保存司法鉴定信息",notes = "保存司法鉴定信息")
    @RequestMapping(value = "/saveAppraisalInfo",method = RequestMethod.POST)
    public APIResult saveAppraisalInfo(@RequestBody @Valid SaveAppraisalRequestDTO dto) {
        // The id returned by the service becomes the response data.
        Long appraisalId = lawAppraisalService.saveAppraisalInfo(dto);
        return APIResult.success(appraisalId);
    }

    /**
     * 获取司法鉴定信息
     */
    @ApiOperation(value = "获取司法鉴定信息",notes = "获取司法鉴定信息",response = LawAppraisalResponseDTO.class)
    @RequestMapping(value = "/getAppraisalInfo",method = RequestMethod.POST)
    public APIResult getAppraisalInfo(@RequestBody @Valid GetLawAppraisalRequestDTO dto) {
        // The service's DTO is returned as-is inside a success result. This method has no failure
        // branch of its own, so errors reach the caller only as exceptions from the service.
        LawAppraisalResponseDTO appraisalResponseDTO = lawAppraisalService.getAppraisalInfo(dto);
        return APIResult.success(appraisalResponseDTO);
    }
}
