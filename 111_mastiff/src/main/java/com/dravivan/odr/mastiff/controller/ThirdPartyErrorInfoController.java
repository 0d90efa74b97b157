/*
 * Maps two endpoints under /mastiff/thirdPartyErrorInfo for third-party interface errors: a GET
 * listing and a POST that takes the interface type from the request body.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.requestdto.ThirdPartyErrorInfoReqDTO;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/mastiff/thirdPartyErrorInfo"})
public class ThirdPartyErrorInfoController {

	private static final Logger log = LoggerFactory.getLogger(ThirdPartyErrorInfoController.class);

	/**
	 * 获取错误列表
	 */
	@GetMapping("getErrorList")
	public List getErrorList() {

		return null;

	}

	/**
	 * 执行接口重调操作
	 */
	@PostMapping("reCallInterface")
	public APIResult reCallInterface(@RequestBody ThirdPartyErrorInfoReqDTO reqDTO) {

		// Enum.valueOf throws IllegalArgumentException when the type names no
		// ThirdPartyInterfaceEnums constant, and NullPointerException when it is null, so such
		// requests end in an exception rather than the success result below.
		ThirdPartyInterfaceEnums.valueOf(reqDTO.getInterfaceType());

		return APIResult.success();
	}
}
