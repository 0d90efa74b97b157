/*
 * Checks a client app version by copying three request headers into a VersionCheckReqDTO, calling
 * the remote VersionApi, and returning only the data part of its DubboResult.
 */
package com.dravivan.odr.gateway.basic.controller;

import com.dravivan.basic.chat.api.VersionApi;
import com.dravivan.basic.chat.api.dto.request.VersionCheckReqDTO;
import com.dravivan.basic.chat.api.dto.response.VersionCheckResDTO;
import com.dravivan.basic.chat.api.enums.CTypeEnums;
import com.dravivan.framework.domain.DubboResult;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/basicGateway/version")
public class VersionController {

	@Resource
	VersionApi versionApi;
	
	/**
	 * All three headers are required, so Spring rejects a request missing any of them before this
	 * method runs; cType must also convert to a CTypeEnums constant.
	 */
	@ApiOperation("版本检查")
	@ResponseBody
	@RequestMapping(value = "/check", method = RequestMethod.POST)
	public VersionCheckResDTO check(@RequestHeader(value = "cType", required = true) CTypeEnums cType, @RequestHeader(value = "appVersion", required = true) String appVersion, @RequestHeader(value = "appName", required = true) String appName) {
		VersionCheckReqDTO request = new VersionCheckReqDTO();
		request.setAppName(appName);
		request.setAppVersion(appVersion);
		request.setCType(cType);
		DubboResult<VersionCheckResDTO> versionCheck = versionApi.versionCheck(request );
		// Only the payload is returned; any status or message carried by the DubboResult does not
		// reach the client, and a null data field gives an empty response.
		return versionCheck.getData();
	}
}
