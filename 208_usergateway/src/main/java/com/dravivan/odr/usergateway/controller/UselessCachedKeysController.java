/*
 * Exposes a POST endpoint that is hidden from Swagger. It passes a caller-supplied key pattern to
 * UselessCachedKeysService.clearUselessCachedKeys and answers with a plain success result.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.service.UselessCachedKeysService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 清理无用缓存数据
 */
@RestController
@RequestMapping(value = "/userGateway/operation")
@Api(value = "缓存keys清理", tags = { "缓存keys清理" })
public class UselessCachedKeysController {

    private static final Logger log = LoggerFactory.getLogger(UselessCachedKeysController.class);

    @Resource
    private UselessCachedKeysService uselessCachedKeysService;
	
	/**
	 * 移除无用缓存数据
	 * @return
	 */
    @ApiOperation(value = "缓存keys清理", hidden = true)
	@PostMapping(value = "/clearUselessCachedKeys")
	public APIResult clearUselessCachedKeys(@RequestParam(value = "pattern", required = true) String pattern) {
		// The pattern is a required request parameter, so Spring rejects a request without it
		// before this line runs. The service decides which keys the pattern matches.
		this.uselessCachedKeysService.clearUselessCachedKeys(pattern);
		// Success is returned whenever the service call does not throw, and the number of keys
		// cleared is not reported.
		return APIResult.success();
	}

}
