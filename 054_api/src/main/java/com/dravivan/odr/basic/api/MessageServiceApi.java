/*
 * Declares a remote service that sends an SMS from a validated request and returns a String in a
 * DubboResult. It also handles a validated SMS callback request and returns a response DTO for it.
 */
package com.dravivan.odr.basic.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.basic.api.dto.request.GetSmsCallBackRequestDTO;
import com.dravivan.odr.basic.api.dto.request.SendSmsRequestDTO;
import com.dravivan.odr.basic.api.dto.response.GetSmsCallBackResponseDTO;

import javax.validation.Valid;

@Valid
public interface MessageServiceApi {
	
	public DubboResult<String> sendSMS(@Valid SendSmsRequestDTO dto);
	
	public DubboResult<GetSmsCallBackResponseDTO> smsCallBack(@Valid GetSmsCallBackRequestDTO dto);

}
