/*
 * Operations endpoints that forward internal-test ids to the user service API and remove entries
 * from the gateway's dictionary cache in Redis. Because @RequestMapping names no method, any HTTP
 * method reaches these handlers.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * @Description 运维相关
 */
@RestController
@Api(value = "运维相关", tags = {"运维相关"})
@RequestMapping("/userGateway/dev")
public class DevController {
	@Resource
    private UserServiceApi userServiceApi;
	
	@Resource
	private RedisService redisService;

	@RequestMapping("/saveInternalTestOrgId")
	public void saveInternalTestOrgId(@RequestParam("orgId") String orgId) {
		// The result is only printed to standard output. The handler returns void, so the HTTP
		// caller learns nothing of the outcome.
		DubboResult dubboResult = userServiceApi.saveInternalTestOrgId(orgId);
		System.out.println(dubboResult);
	}

	@RequestMapping("/saveInternalTestUserId")
	public void saveInternalTestUserId(@RequestParam("userId") String userId) {
		DubboResult dubboResult = userServiceApi.saveInternalTestUserId(userId);
		System.out.println(dubboResult);
	}
	
	@RequestMapping("/delDict")
	public APIResult delDict(@RequestParam("code") String code) {
		// Entries written by searchDictionaryInfo sit under parentCode+code+relationCode, so code
		// must take that joined form to address one of them.
		redisService.delete(UserGatewayRedisKeyEnums.DICTIONARY, code);
		return APIResult.success("ok");
	}
}
