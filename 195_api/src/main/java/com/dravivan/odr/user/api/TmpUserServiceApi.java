/*
 * Exposes two parameterless POST triggers that run user-data processing on the server and report
 * the outcome as a DubboResult wrapping a Boolean.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Neither method takes input, so every call to either endpoint is the same request with nothing to
 * vary.
 */
@RestController
@RequestMapping("/shijingshan-user/tmpUserService")
@Valid
public interface TmpUserServiceApi {
	/**
	 * 共用数据用户处理
	 */
	@RequestMapping(value = "opCommonUserData", method = RequestMethod.POST)
	DubboResult<Boolean> opCommonUserData();
	
	/**
	 * 后台数据用户处理
	 */
	@RequestMapping(value = "opBackstageUserData", method = RequestMethod.POST)
	DubboResult<Boolean> opBackstageUserData();
}
