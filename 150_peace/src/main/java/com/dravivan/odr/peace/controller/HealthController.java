/*
 * Exposes a liveness probe under the /peace prefix that answers with a fixed text reply and
 * touches no service or state.
 */
package com.dravivan.odr.peace.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/peace")
@RestController
@Api(value = "健康检查controller", tags = { "健康检查" })
public class HealthController {

	@ApiOperation(value = "健康检查", notes = "健康检查")
	@RequestMapping(value = "/health", method = RequestMethod.POST)
	public String health(){

		return "OK";
	}
}
