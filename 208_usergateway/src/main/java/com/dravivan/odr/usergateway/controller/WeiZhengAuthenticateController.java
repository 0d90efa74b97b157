/*
 * Runs a third-party identity certification flow under /userGateway/wzAuth. The signed-in user
 * asks for an auth code, the third party posts the outcome to the callback, and the client then
 * reads the result by certToken. Each endpoint hands its work to WeiZhengAuthService. Only
 * getAuthResult adds logic of its own: when the result is positive, it turns the token from that
 * result into a PC login token through TokenGenerator.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.req.AuthCallbackReqDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzAPIResult;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzGetAuthResultResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.WzAuthResultResponseDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.WeiZhengAuthService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "微证认证相关", tags = {"微证认证相关"})
@RequestMapping(value = "/userGateway/wzAuth")
public class WeiZhengAuthenticateController {

    @Resource
    private WeiZhengAuthService weiZhengAuthService;
    @Resource
    private TokenGenerator tokenGenerator;

    @ApiOperation(value = "获取认证二维码接口", notes = "获取认证二维码接口")
    @RequestMapping(value = "/getAuthCode", method = RequestMethod.GET)
    public APIResult getAuthCode() {
        // The user id is read from the current request's JWT context, so this endpoint expects a
        // caller who is already logged in.
        String userId = JWTContextUtil.getCurrentUserId();
        return weiZhengAuthService.getAuthCode(userId);
    }

    @ApiOperation(value = "认证结果回调（第三方调用）", notes = "认证结果回调（第三方调用）")
    @RequestMapping(value = "/authCallback", method = RequestMethod.POST)
    public WzAPIResult authCallback(@RequestBody AuthCallbackReqDTO req) {
        // The service's WzAPIResult is returned as is, not wrapped in APIResult like the other two
        // endpoints.
        return weiZhengAuthService.authCallback(req);
    }

    @ApiOperation(value = "获取认证结果", notes = "获取认证结果")
    @RequestMapping(value = "/getAuthResult/{certToken}", method = RequestMethod.GET)
    public APIResult getAuthResult(@PathVariable String certToken) {
        WzGetAuthResultResDTO auth = weiZhengAuthService.getAuthResult(certToken);
        WzAuthResultResponseDTO result = null;
        // If the service returns null, result stays null and the client still gets a success
        // response whose data is null.
        if(null!=auth) {
            result = new WzAuthResultResponseDTO();
            boolean flag = auth.getAuthFlag();
            result.setAuthFlag(flag);
            //调用generateLoginToken生成token
            result.setLoginToken(flag ? tokenGenerator.generateLoginToken(auth.getLoginToken(), CTypeEnums.PC.toString()) : null);
        }
        return APIResult.success(result);
    }

}
