/*
 * Exposes the server clock over GET so clients can read the current epoch time in milliseconds,
 * optionally shifted by a number of minutes.
 */
package com.dravivan.odr.gateway.basic.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/basicGateway/tool")
@Api
public class ToolController {

	private static final Logger log = LoggerFactory.getLogger(ToolController.class);
	
	/**
	 * 获取当前时间戳
	 * 
	 * @return Object
	 */
	@ApiOperation("获取当前时间戳")
	@RequestMapping(value = { "getCurrentTimestamp/{interval}","getCurrentTimestamp"}, method = RequestMethod.GET)
	@ResponseBody
	public Object getCurrentTimestamp(
			@ApiParam(required = false) @PathVariable(required = false) Long interval) {

		// Both mapped paths land here; without the path segment interval is null, and null or 0
		// both mean the plain current time.
		if (null == interval || 0 == interval) {
			return new Date().getTime();
		}

		// Adds interval minutes to the local date-time and converts back through the default time
		// zone, e.g. interval=5 gives about now + 300000 ms, and a negative value gives a time in
		// the past.
		return Timestamp.valueOf(LocalDateTime.now().plusMinutes(interval)).getTime();

	}
	
}
