/*
 * Exposes three POST endpoints under /mastiff/mediationDissent: send, view and save. Each takes a
 * JSON body, checks it with @Valid, and passes it unchanged to the injected
 * MediationDissentService. The DTO the service returns is wrapped in APIResult.success. The
 * controller has no state of its own beyond the shared service reference, and it needs no order
 * between the calls.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentSendResponseDTO;
import com.dravivan.odr.mastiff.service.client.MediationDissentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 异议书controller
 */
@RestController
@RequestMapping("/mastiff/mediationDissent")
@Api(value = "异议书controller", tags = "异议书controller")
public class MediationDissentController {

	@Resource
	private MediationDissentService mediationDissentService;

	/**
	 * 发送异议书接口
	 */
	@ApiOperation(value = "发送异议书接口", notes = "发送异议书接口", response = MediationDissentSendResponseDTO.class)
	@RequestMapping(value = "/sendMediationDissent", method = RequestMethod.POST, produces = "application/json")
	public APIResult sendMediationDissent(@RequestBody @Valid MediationDissentSendRequestDTO reqDTO) {
		// Because of @Valid, Spring rejects a request body that breaks the DTO's constraints
		// before this call runs. So the service only sees a bound, checked send request.
		MediationDissentSendResponseDTO resDTO = mediationDissentService.sendMediationDissent(reqDTO);
		// Any exception from the service leaves this method uncaught. Only a normal return reaches
		// the success wrapping.
		return APIResult.success(resDTO);
	}

	/**
	 * 查看异议书接口
	 */
	@ApiOperation(value = "查看异议书接口", notes = "查看异议书接口", response = MediationDissentGetResponseDTO.class)
	@RequestMapping(value = "/viewMediationDissent", method = RequestMethod.POST, produces = "application/json")
	public APIResult viewMediationDissent(@RequestBody @Valid MediationDissentGetRequestDTO reqDTO) {
		// Viewing uses the same POST-with-body pattern as sending rather than GET parameters, so
		// the lookup criteria come from MediationDissentGetRequestDTO.
		MediationDissentGetResponseDTO resDTO = mediationDissentService.viewMediationDissent(reqDTO);
		return APIResult.success(resDTO);
	}

	/**
	 * 保存异议书接口
	 */
	@ApiOperation(value = "保存异议书接口", notes = "保存异议书接口", response = MediationDissentSaveResponseDTO.class)
	@RequestMapping(value = "/saveMediationDissent", method = RequestMethod.POST, produces = "application/json")
	public APIResult saveMediationDissent(@RequestBody @Valid MediationDissentSaveRequestDTO reqDTO) {
		// Save follows the same validate-then-delegate path; what is stored is left entirely to
		// the service.
		MediationDissentSaveResponseDTO resDTO = mediationDissentService.saveMediationDissent(reqDTO);
		return APIResult.success(resDTO);
	}
}
