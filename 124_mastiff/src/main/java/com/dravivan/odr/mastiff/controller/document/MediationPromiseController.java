/*
 * Serves a single POST endpoint, /mastiff/mediationPromise/viewMediationPromise, which validates
 * the request, asks MediationPromiseService for the promise document and returns it as JSON inside
 * APIResult.success.
 */
package com.dravivan.odr.mastiff.controller.document;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.MediationPromiseGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.MediationPromiseGetResponseDTO;
import com.dravivan.odr.mastiff.service.client.MediationPromiseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/mastiff/mediationPromise")
@Api(value = "承诺书controller", tags = {"承诺书controller"})
public class MediationPromiseController {

    // Injected by @Resource; all lookup logic lives in this service.
    @Resource
    private MediationPromiseService mediationPromiseService;

    @ApiOperation(value = "获取承诺书接口", notes = "获取承诺书接口", response = MediationPromiseGetResponseDTO.class)
    @RequestMapping(value = "/viewMediationPromise", method = RequestMethod.POST, produces = {"application/json"})
    public APIResult viewMediationPromise(@RequestBody @Valid MediationPromiseGetRequestDTO reqDTO) {
        // A validation failure stops the request before this call, and a service exception
        // propagates instead of producing a success result.
        MediationPromiseGetResponseDTO resDTO = mediationPromiseService.viewMediationPromise(reqDTO);

        return APIResult.success(resDTO);
    }
}
