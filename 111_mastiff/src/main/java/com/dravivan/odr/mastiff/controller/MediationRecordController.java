/*
 * Exposes three POST endpoints under /mastiff/mediationRecord for viewing, sending and saving a
 * mediation record. Each one validates its request body with @Valid and passes it straight to
 * MediationRecordService. Each wraps the service's result in APIResult.success. The controller
 * keeps no state and adds no checks of its own beyond bean validation.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSendResponseDTO;
import com.dravivan.odr.mastiff.service.client.MediationRecordService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Handlers return the raw APIResult type, hence the suppressed rawtypes warning.
 */
@SuppressWarnings("rawtypes")
@RestController
@Api(value = "调解笔录controller", tags = {"调解笔录controller"})
@RequestMapping(value = "/mastiff/mediationRecord")
public class MediationRecordController {

    @Resource
    private MediationRecordService mediationRecordService;

    @ApiOperation(value = "查看调解笔录接口", notes = "查看调解笔录接口",
            response = MediationRecordGetResponseDTO.class)
    @RequestMapping(value = "/viewMediationRecord", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult viewMediationRecord(@RequestBody @Valid MediationRecordGetRequestDTO reqDTO) {

        MediationRecordGetResponseDTO resDTO =
                this.mediationRecordService.viewMediationRecord(reqDTO);

        return APIResult.success(resDTO);
    }

    @ApiOperation(value = "发送调解笔录接口", notes = "发送调解笔录接口",
            response = MediationRecordSendResponseDTO.class)
    @RequestMapping(value = "/sendMediationRecord", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult sendMediationRecord(@RequestBody @Valid MediationRecordSendRequestDTO reqDTO) {

        MediationRecordSendResponseDTO resDTO =
                this.mediationRecordService.sendMediationRecord(reqDTO);

        return APIResult.success(resDTO);
    }

    @ApiOperation(value = "保存调解笔录接口", notes = "保存调解笔录接口",
            response = MediationRecordSaveResponseDTO.class)
    @RequestMapping(value = "/saveMediationRecord", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult saveMediationRecord(@RequestBody @Valid MediationRecordSaveRequestDTO reqDTO) {

        MediationRecordGetResponseDTO resDTO =
                this.mediationRecordService.saveMediationRecord(reqDTO);

        return APIResult.success(resDTO);
    }

}
