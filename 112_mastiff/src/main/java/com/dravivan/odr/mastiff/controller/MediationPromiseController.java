/*
 * Serves a single POST endpoint, /mastiff/mediationPromise/viewMediationPromise, which checks a
 * JSON MediationPromiseGetRequestDTO with @Valid. It returns the list that the injected
 * MediationPromiseService builds, wrapped in APIResult.success. Unlike the dissent handlers, the
 * payload here is a list of DTOs rather than one object.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationPromiseGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationPromiseGetResponseDTO;
import com.dravivan.odr.mastiff.service.client.MediationPromiseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 承诺书controller
 */
@RestController
@RequestMapping("/mastiff/mediationPromise")
@Api(value = "承诺书controller", tags = "承诺书controller")
public class MediationPromiseController {

	/**
	 * The injected service is the controller's only state.
	 */
	@Resource
	private MediationPromiseService mediationPromiseService;

	/**
	 * 获取承诺书接口
	 */
	@ApiOperation(value = "获取承诺书接口", notes = "获取承诺书接口", response = MediationPromiseGetResponseDTO.class)
	@RequestMapping(value = "/viewMediationPromise", method = RequestMethod.POST, produces = "application/json")
	public APIResult viewMediationPromise(@RequestBody @Valid MediationPromiseGetRequestDTO reqDTO) {
		// The list keeps the service's declared ArrayList type, and whatever it holds, including
		// an empty list, goes to the client as is.
		ArrayList<MediationPromiseGetResponseDTO> resDTO = mediationPromiseService.viewMediationPromise(reqDTO);
		return APIResult.success(resDTO);
	}
}
