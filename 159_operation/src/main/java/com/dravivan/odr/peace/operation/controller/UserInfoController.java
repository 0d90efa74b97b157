/*
 * Handles two account actions under /user. One resets a user's password through UserInfoService.
 * The other clears the stored login-failure count through LoginErrorCountUtil. Neither returns
 * data.
 */
package com.dravivan.odr.peace.operation.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.RestPassWordRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginByMobileRequestDTO;
import com.dravivan.odr.peace.operation.service.UserInfoService;
import com.dravivan.odr.peace.service.util.LoginErrorCountUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 *  治理用户
 * 
*/
@RestController
@Api(value = "用户", tags = {"用户" })
@RequestMapping(value = "/user")
public class UserInfoController {


	@Resource
	UserInfoService userInfoService;

	@Resource
	private LoginErrorCountUtil loginErrorCountUtil;

	// Resets the password for the user given in the validated request and answers with an empty
	// success. Exceptions from the service are not caught here.
	@PostMapping("/restPassword")
	@ApiOperation(value = "重置默认密码", notes = "重置默认密码")
	public APIResult getInfo(@RequestBody @Valid  RestPassWordRequestDTO requestDTO) {
        userInfoService.resetUserPassword(requestDTO);
		return APIResult.success();
	}
	
	@RequestMapping(value = "delUserLoginError", method = RequestMethod.POST)
    @ApiOperation(value = "清除用户登录错误记录", notes = "清除用户登录错误记录")
    public void delUserLoginError(@RequestBody @Valid UserLoginByMobileRequestDTO requestDTO) {
        // The count is addressed by the mobile phone plus the name of the login type, so loginType
        // must be non-null before getName is called. The void return leaves the response body
        // empty.
        loginErrorCountUtil.deleteUserLoginErrorCount(requestDTO.getMobilePhone(), requestDTO.getLoginType().getName());
    }

}
