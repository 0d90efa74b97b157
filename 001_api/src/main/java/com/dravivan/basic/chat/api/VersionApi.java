/*
 * Declares the app version check: a validated VersionCheckReqDTO goes in, and a
 * DubboResult-wrapped VersionCheckResDTO comes back.
 */
package com.dravivan.basic.chat.api;

import com.dravivan.basic.chat.api.dto.request.VersionCheckReqDTO;
import com.dravivan.basic.chat.api.dto.response.VersionCheckResDTO;
import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

@Valid
public interface VersionApi {
	/**
	 * app版本检查
	 */
	DubboResult<VersionCheckResDTO> versionCheck(@Valid VersionCheckReqDTO versionCheckReqDTO);
}
