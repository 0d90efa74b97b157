/*
 * Offers two POST endpoints under /userGateway/tmpUser; each calls one no-argument method on the
 * injected TmpUserServiceApi, opCommonUserData for ordinary users and opBackstageUserData for
 * staff users.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.user.api.TmpUserServiceApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "临时表用户数据导入", tags = "临时表用户数据导入")
@RequestMapping("/userGateway/tmpUser")
public class TmpUserController {
    @Resource
    private TmpUserServiceApi tmpUserServiceApiFegin;

    /**
     * 操作普通用户数据
     */
    @RequestMapping(value = "opCommonUserData", method = RequestMethod.POST)
    @ApiOperation(value = "操作普通用户数据", notes = "操作普通用户数据")
    public void opCommonUserData() {
        // Neither endpoint reads a request body or returns a value, so the caller learns only
        // whether the call completed or threw.
        tmpUserServiceApiFegin.opCommonUserData();
    }

    /**
     * 操作工作人员用户数据
     */
    @RequestMapping(value = "opBackstageUserData", method = RequestMethod.POST)
    @ApiOperation(value = "操作工作人员用户数据", notes = "操作工作人员用户数据")
    public void opBackstageUserData() {
        tmpUserServiceApiFegin.opBackstageUserData();
    }
}
