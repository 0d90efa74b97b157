/*
 * Declares one remote check that takes a validated version request and returns a version-check
 * response inside a DubboResult.
 */
package com.dravivan.odr.basic.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.basic.api.dto.request.VersionCheckReqDTO;
import com.dravivan.odr.basic.api.dto.response.VersionCheckResDTO;

import javax.validation.Valid;

@Valid
public interface VersionApi {
	DubboResult<VersionCheckResDTO> versionCheck(@Valid VersionCheckReqDTO reqDTO);
}
