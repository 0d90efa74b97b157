/*
 * Exposes a POST endpoint that takes a validated mediation case body and a deviceId header,
 * rejects the call unless the header equals a fixed string, then hands the body to
 * ThirdCaseService and wraps the Long it returns in a success result.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseThirdRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.ali.ThirdCaseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 阿里郑州城市大脑
 */
@Api(value = "阿里郑州城市大脑", tags = { "阿里郑州城市大脑" })
@RequestMapping(value = "/mastiff/thirdCase")
@RestController
public class ThirdAliController {


    @Resource
    private ThirdCaseService thirdCaseService;

    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = String.class)
    @RequestMapping(value = "/saveCaseThird", method = RequestMethod.POST, produces = { "application/json" })
    public APIResult saveCaseThird(
            @RequestBody @Valid MediationCaseThirdRequestDTO mediationCaseThirdRequestDTO,
            @RequestHeader(value = "deviceId") String deviceId) {
        //服务安全编码
        String deviceSecret = "DEVICE_SECRET_PLACEHOLDER";
        // The header is required by default, so a request without it fails before this method
        // runs; calling equals on the literal means any non-matching value returns the
        // header-validation failure.
        if (!deviceSecret.equals(deviceId)) {
            return APIResult.failed(APIResultCodeEnums.HEADER_PARAMETER_VALIDATE_FAIL, "请检查设备ID");
        }
        // The body has already passed @Valid checks here; the returned Long is passed through
        // unchanged as the success payload.
        Long saveCaseThird = thirdCaseService.saveCaseThird(mediationCaseThirdRequestDTO);
        return APIResult.success(saveCaseThird);
    }

}
