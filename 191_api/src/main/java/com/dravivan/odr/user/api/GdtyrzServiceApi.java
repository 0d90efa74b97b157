/*
 * Declares three POST endpoints under one shared base path, each taking required request
 * parameters and returning its DTO wrapped in a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.GdsfrzAccessTokenDTO;
import com.dravivan.odr.user.api.dto.GdsfrzUserobjDTO;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/shijingshan-user/gdtyrz")
public interface GdtyrzServiceApi {

	/**
	 * Both code and redirectUri are required by default, so Spring rejects a request that lacks
	 * either before this method is reached.
	 */
	@RequestMapping(value = "getAccessToken", method = RequestMethod.POST)
	public DubboResult<GdsfrzAccessTokenDTO> getAccessToken(@RequestParam(name = "code") String code,
			@RequestParam(name = "redirectUri") String redirectUri);

	/**
	 * The full path becomes /shijingshan-user/gdtyrz/getUserobj, because this value is appended to
	 * the class-level mapping.
	 */
	@RequestMapping(value = "getUserobj", method = RequestMethod.POST)
	public DubboResult<GdsfrzUserobjDTO> getUserobj(@RequestParam(name = "accessToken") String accessToken);

	/**
	 * Returns the same DTO type as getUserobj, but reads a parameter named token instead of
	 * accessToken.
	 */
	@RequestMapping(value = "getUserobjByApp", method = RequestMethod.POST)
	public DubboResult<GdsfrzUserobjDTO> getUserobjByApp(@RequestParam(name = "token") String token);
}
