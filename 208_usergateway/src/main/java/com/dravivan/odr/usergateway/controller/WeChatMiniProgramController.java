/*
 * Handles WeChat mini-program login through UserService. The /auth endpoint returns the service's
 * result unchanged. The /loginByBindPhoneNum endpoint logs in by the bound phone number and, for
 * service-person logins, adds the person's status from a Redis hash. It then has TokenGenerator
 * build the response from the login info and the cType request header.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.ServicePersonStatusEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MiniAppJsCode2SessionRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.WxMaPhoneNumberRequestDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信小程序相关
 */
@RestController
@RequestMapping(value = "/userGateway/miniProgram")
@Api(value = "微信小程序相关", tags = {"微信小程序相关"})
public class WeChatMiniProgramController {

    private static final Logger log = LoggerFactory.getLogger(WeChatMiniProgramController.class);

    @Resource
    private UserService userService;
    @Resource
    private RedisService redisService;
    @Resource
    private TokenGenerator tokenGenerator;


    /**
     * 小程序登录授权
     *
     * @param requestDTO
     * @return
     */
    @PostMapping(value = "/auth")
    @ApiOperation(value = "小程序登录授权")
    public APIResult loginAuthorized(@RequestBody @Valid MiniAppJsCode2SessionRequestDTO requestDTO) {
        // No token is generated on this path, and the service result is wrapped as it is.
        return APIResult.success(this.userService.loginAuthorized(requestDTO));
    }

    /**
     * 通过微信绑定的手机号码登录
     *
     * @param requestDTO
     * @return
     */
    @PostMapping(value = "/loginByBindPhoneNum")
    @ApiOperation(value = "通过微信绑定的手机号码登录")
    public APIResult loginByBindPhoneNum(@RequestBody @Valid WxMaPhoneNumberRequestDTO requestDTO, HttpServletRequest request) {
        // The next line reads getUserInfo from this result, so the service is expected to return a
        // non-null LoginInfoResDTO.
        LoginInfoResDTO loginInfoResDTO = this.userService.loginByBindPhoneNum(requestDTO);
        UserInfoDTO userInfo = loginInfoResDTO.getUserInfo();
        // 如果是服务人员端登录成功，需要在redis中查询用户状态
        boolean isServicePersonLogin = userInfo != null && UserLoginTypeEnum.WORK_USER_LOGIN_TYPE.equals(requestDTO.getLoginType());
        if (isServicePersonLogin) {
            // The status is read from the SERVICE_PERSON_STATUS hash, using the user id as a
            // string field, for example "42" for user 42.
            String servicePersonStatus = (String) this.redisService.hGet(RedisKeyEnums.SERVICE_PERSON_STATUS, userInfo.getUserId().toString());
            // A missing or empty status field is treated as ONLINE.
            userInfo.setServicePersonStatus(StringUtils.isEmpty(servicePersonStatus) ? ServicePersonStatusEnum.ONLINE.name() : servicePersonStatus);
        }
        // The cType header is passed through as it is, and is null when the request lacks it.
        return APIResult.success(tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType")));
    }

}
