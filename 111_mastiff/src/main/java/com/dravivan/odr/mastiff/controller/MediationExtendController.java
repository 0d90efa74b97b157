/*
 * Exposes two POST endpoints under /mastiff/mediationExtend that pass the request body to the
 * injected MediationExtendService and turn its returned string into an APIResult. Both endpoints
 * follow one convention: a null message from the service means success, and any non-null message
 * becomes a failure with code UNEXCEPTED that carries that message as its text.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.service.client.MediationExtendService;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "调解期限controller", tags = {"调解期限controller"})
@RequestMapping(value = {"/mastiff/mediationExtend"})
@RestController
public class MediationExtendController {

	private static final Logger log = LoggerFactory.getLogger(MediationExtendController.class);

	// Shared by both endpoints and injected by the container, so the controller must be created as
	// a Spring bean for these calls to work.
	@Resource
	MediationExtendService mediationExtendService;

	/**
	 * 审核
	 */
	@ApiOperation(value = "调解期限延长", notes = "调解期限延长" )
	@PostMapping("/confirm")
	public APIResult confirm(@RequestBody MediationExtendConfirmReqDTO mediationExtendConfirmReqDTO) {
		// The service reports failure by returning a message instead of throwing, so its text goes
		// back to the caller unchanged.
		String message = mediationExtendService.mediationExtendConfirm(mediationExtendConfirmReqDTO);
		if (null == message) {
			return APIResult.success();
		} else {
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, message);
		}
	}

	/**
	 * 发起调解期限延长申请
	 */
	@PostMapping(value = "apply")
	@ApiOperation(value = "发起延长调解期限申请", notes = "发起延长调解期限申请" )
	public APIResult apply(@RequestBody MediationExtendReqDTO mediationExtendReqDTO) {
		// Uses the same null-means-success contract as confirm, applied to saving a new extension
		// request.
		String message = mediationExtendService.saveMediationExtend(mediationExtendReqDTO);
		if (null == message) {
			return APIResult.success();
		} else {
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, message);
		}
	}
}
