/*
 * Declares a Feign HTTP client whose single call posts a TdhRequestDTO as JSON to the case-saving
 * endpoint and returns an ObjectResult.
 */
package com.dravivan.odr.mastiff.service.feignclient;

import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;

import feign.Headers;
import feign.RequestLine;

public interface SuqianOdrClient {
	//市调援调案件信息
	@RequestLine("POST /mastiff/case2/saveYtCase")
	@Headers("Content-Type: application/json")
	public ObjectResult saveYtCase(TdhRequestDTO param);
}
