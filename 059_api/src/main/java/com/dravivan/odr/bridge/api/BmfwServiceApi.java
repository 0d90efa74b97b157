/*
 * Declares the /bridge/bmfw POST contract for a third-party platform login exchange. One operation
 * sends a login request body and returns a String, one takes no input and returns a list of login
 * request DTOs, and one accepts a login-result body. Every response is wrapped in DubboResult, but
 * the result operation's wrapper is raw, so it carries no typed payload.
 */
package com.dravivan.odr.bridge.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.bridge.api.dto.requestdto.BmfwLoginInReqDTO;
import com.dravivan.odr.bridge.api.dto.requestdto.BmfwLoginResultReqDTO;

import java.util.ArrayList;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bridge/bmfw")
public interface BmfwServiceApi {

	/**
	 * 登录第三方平台
	 * @param loginInReqDTO
	 * @return
	 */
	@RequestMapping(value = "/loginIn", method = RequestMethod.POST, produces = "application/json")
	DubboResult<String> loginIn(@RequestBody BmfwLoginInReqDTO loginInReqDTO);

	/**
	 * 拉取第三方平台登录账户
	 * @return
	 */
	@RequestMapping(value = "/pullLoginAccount", method = RequestMethod.POST, produces = "application/json")
	DubboResult<ArrayList<BmfwLoginInReqDTO>> pullLoginAccount();

	/**
	 * 推送第三方平台登录结果
	 * @return
	 */
	@RequestMapping(value = "/pushLoginResult", method = RequestMethod.POST, produces = "application/json")
	DubboResult pushLoginResult(@RequestBody BmfwLoginResultReqDTO loginResultReqDTO);


}
