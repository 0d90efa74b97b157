/*
 * Maps /userGateway/userCenter but declares no handler methods, so this class serves no request
 * under that path.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.usergateway.service.UserCenterService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/userGateway/userCenter")
public class UserCenterController {
    /**
     * The logger is named by the literal string c.UserCenterController rather than by the class.
     */
    private static final Logger log = LoggerFactory.getLogger("c.UserCenterController");

    @Resource
    private UserCenterService userCenterService;

}
