/*
 * Maps a POST to /peace/test that reads no input, prints a fixed line to standard output and
 * returns an empty response.
 */
package com.dravivan.odr.peace.operation.controller;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "地区", tags = {"地区" })
@RequestMapping(value = "/peace")
public class TestController {
	@RequestMapping(value = "test", method = RequestMethod.POST)
	public void searchAreasInfo() {
		System.out.println("123+++++++++++++++++++");
	}
}
