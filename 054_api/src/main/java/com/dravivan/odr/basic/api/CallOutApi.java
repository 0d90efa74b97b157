/*
 * Declares a remote service with two operations. Each takes a request DTO marked with @Valid and
 * returns its result inside a DubboResult.
 */
package com.dravivan.odr.basic.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.basic.api.dto.request.CallOutRequestDTO;
import com.dravivan.odr.basic.api.dto.request.SendSmsRequestDTO;

import javax.validation.Valid;

public interface CallOutApi {
	DubboResult<String> callOut(@Valid SendSmsRequestDTO dto);
	
	DubboResult<Integer> insertCallOutResult(@Valid CallOutRequestDTO dto);
}
