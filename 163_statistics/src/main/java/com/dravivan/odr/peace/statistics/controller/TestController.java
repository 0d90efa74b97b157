/*
 * Exposes a POST endpoint at /peace/test that only prints a fixed marker line to standard output
 * and returns no body.
 */
package com.dravivan.odr.peace.statistics.controller;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "地区",tags = "地区")
@RequestMapping("/peace")
public class TestController {
    @RequestMapping(value = "test",method = RequestMethod.POST)
    public void searchAreasInfo(){
        System.out.println("123+++++++++++++++++++");
    }
}
