/*
 * Exposes the user endpoints, all over POST. Each login route first has UserService authenticate
 * and return a LoginInfoResDTO, then passes that with the cType request header to TokenGenerator,
 * which builds the response tokens; only the code login also passes mediation room data. Endpoints
 * about the current user take the id from the JWT context and convert it with Long.valueOf, while
 * loginOut hands the JWTToken header to TokenGenerator. Request bodies are checked with Valid
 * before any service call, except in updatePwd.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.LoginMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CheckValidCodeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonUserLoginByMobileRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonUserResetPasswordRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetMobilePhoneByCodeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.RefreshTokenRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SMSCodeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdatePwdReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginByMicroCourtRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginBySxMicroCourtRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginNotPasswordRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CommonUserInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.RefreshTokenResponseDTO;
import com.dravivan.odr.peace.security.TokenGenerator;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.backend.user.VerificationCodeService;
import com.dravivan.odr.peace.service.util.RSACoderUtil;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户相关controller的基类: 登录、验证码、密码与实名认证 (SignatureController 继承它, 在 /peace/signature 下免登录提供同样的入口)
 */
@RestController
@Api(value = "用户controller", tags = { "用户controller" })
@RequestMapping(value = "/peace/user")
public class UserController {

    @Resource
    private UserService userService;

    @Resource
    private TokenGenerator tokenGenerator;

    @Resource
    private RSACoderUtil rsaCoderUtil;

    @Resource
    private VerificationCodeService verificationCodeService;

    @ApiOperation(value = "获取秘钥信息", notes = "获取秘钥信息")
    @RequestMapping(value = "/getPublicKey", method = RequestMethod.POST)
    public String getPublicKey() {
        // Returned as a plain string body; the password login later sends a publicKey field, which
        // userLoginByMobile passes on with the password.
        return rsaCoderUtil.getRandomPublicKey();
    }

    @ApiOperation(value = "获取短信验证码", notes = "获取短信验证码")
    @RequestMapping(value = "/getSMSCode", method = RequestMethod.POST)
    public void getSMSCode(@RequestBody @Valid SMSCodeRequestDTO requestDTO) {
        // Returns nothing on success, so any failure reaches the client as an exception from
        // UserService.
        userService.getSMSCode(requestDTO);
    }

    @ApiOperation(value = "校验验证码", notes = "校验验证码")
    @RequestMapping(value = "/checkValidCode", method = RequestMethod.POST)
    public void checkValidCode(@RequestBody @Valid CheckValidCodeRequestDTO requestDTO) {
        userService.checkValidCode(requestDTO);
    }

    @ApiOperation(value = "用户登录通过手机号码", notes = "用户登录通过手机号码")
    @RequestMapping(value = "/userLoginByMobile", method = RequestMethod.POST)
    public LoginTokenResponseDTO userLoginByMobile(HttpServletRequest request,
            @RequestBody @Valid CommonUserLoginByMobileRequestDTO requestDTO) {
        // Password login by phone: the second argument is always null, and loginType and publicKey
        // come from the body; the deviceId header, null when absent, is passed through as well.
        LoginInfoResDTO loginInfoResDTO = userService.userLogin(requestDTO.getMobilePhone(), null, requestDTO.getPassword(),
                requestDTO.getLoginType(), requestDTO.getPublicKey(), request.getHeader("deviceId"));
        // No mediation room data goes with a password login, hence the null third argument.
        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"), null);
    }

    @ApiOperation(value = "用户登录通过验证码", notes = "用户登录通过调解室验证码")
    @RequestMapping(value = "/userLoginByCode", method = RequestMethod.POST)
    public LoginTokenResponseDTO userLoginByCode(HttpServletRequest request,
            @RequestBody @Valid UserLoginNotPasswordRequestDTO requestDTO) {
        String cType = request.getHeader("cType");
        // Resolves the login code, together with the cType header, into the mediation room data
        // recorded for it.
        LoginMediationRoomInfoDTO loginMediationRoomInfo = verificationCodeService
                .getMediationRoomInfoByCode(requestDTO.getCode(), cType);
        RedisMediationRoomInfoDTO resultObj = loginMediationRoomInfo.getRedisMediationRoomInfo();
        // A code with no bound phone number is rejected with ILLEGAL_PARAMETER before any login is
        // attempted.
        AssertUtils.assertTrue(StringUtils.isNotBlank(resultObj.getMobilePhone()), ErrorCode.ILLEGAL_PARAMETER,
                "验证码错误");
        // Overwrites any phone number the client sent with the one bound to the code, so the login
        // can only be for that number.
        requestDTO.setMobilePhone(resultObj.getMobilePhone());
        LoginInfoResDTO loginInfoResDTO = userService.userLoginNotPassword(requestDTO, UserLoginNotPasswordEnum.LOGIN_BY_CODE);
        // Unlike the other logins, the room data is passed into token generation here.
        return tokenGenerator.generateLoginToken(loginInfoResDTO, cType, resultObj);
    }

    @ApiOperation(value = "微信登录-已绑定", notes = "微信登录-已绑定")
    @RequestMapping(value = "/userLoginByWechat", method = RequestMethod.POST)
    public LoginTokenResponseDTO userLoginByWechat(HttpServletRequest request,
            @RequestBody @Valid UserLoginNotPasswordRequestDTO requestDTO) {
        // For a WeChat account already bound to a phone; the enum value tells UserService which
        // no-password flow to run on the same request type.
        LoginInfoResDTO loginInfoResDTO = userService.userLoginNotPassword(requestDTO, UserLoginNotPasswordEnum.LOGIN_BY_WECHAT_NOT_FIRST);
        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"), null);
    }

    @ApiOperation(value = "微信登录-绑定手机号", notes = "微信登录-第一次, 绑定手机号")
    @RequestMapping(value = "/userLoginByBindingWechat", method = RequestMethod.POST)
    public LoginTokenResponseDTO userLoginByBindingWechat(HttpServletRequest request,
            @RequestBody @Valid UserLoginNotPasswordRequestDTO requestDTO) {
        // Same request type as the bound WeChat login, but LOGIN_BY_WECHAT_FIRST selects the
        // first-login flow that binds a phone number.
        LoginInfoResDTO loginInfoResDTO = userService.userLoginNotPassword(requestDTO, UserLoginNotPasswordEnum.LOGIN_BY_WECHAT_FIRST);
        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"), null);
    }

    @ApiOperation(value = "获取微信绑定的手机号", notes = "获取微信绑定的手机号")
    @RequestMapping(value = "/getWechatMobilePhoneByCode", method = RequestMethod.POST)
    public String getWechatMobilePhoneByCode(@RequestBody @Valid GetMobilePhoneByCodeRequestDTO requestDTO) {
        // Returns the phone number that UserService resolves from the request as a plain string;
        // no token is issued here.
        return userService.getMobilePhoneByCode(requestDTO);
    }

    @ApiOperation(value = "微法院免登录", notes = "微法院免登录")
    @RequestMapping(value = "/userLoginByMicroCourt", method = RequestMethod.POST)
    public LoginTokenResponseDTO userLoginByMicroCourt(HttpServletRequest request,
            @RequestBody @Valid UserLoginByMicroCourtRequestDTO requestDTO) {
        // Login handed over from an external platform: UserService turns the platform's request
        // into a LoginInfoResDTO, and tokens are then built exactly as for a password login, with
        // no room data.
        LoginInfoResDTO loginInfoResDTO = userService.userLoginByMicroCourt(requestDTO);
        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"), null);
    }

    @ApiOperation(value = "陕西人民调解服务云平台免登录", notes = "陕西人民调解服务云平台免登录")
    @RequestMapping(value = "/userLoginBySxMicroCourt", method = RequestMethod.POST)
    public LoginTokenResponseDTO userLoginBySxMicroCourt(HttpServletRequest request,
            @RequestBody @Valid UserLoginBySxMicroCourtRequestDTO requestDTO) {
        // Same flow as userLoginByMicroCourt, with this platform's own request type and service
        // method.
        LoginInfoResDTO loginInfoResDTO = userService.userLoginBySxMicroCourt(requestDTO);
        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"), null);
    }

    @ApiOperation(value = "刷新token", notes = "用登录时返回的刷新令牌换一对新的token和刷新令牌")
    @RequestMapping(value = "/refreshToken", method = RequestMethod.POST)
    public RefreshTokenResponseDTO refreshToken(@RequestBody @Valid RefreshTokenRequestDTO requestDTO) {
        // Reads no request header, so a refresh works without cType or deviceId; TokenGenerator
        // alone decides whether the refresh token is accepted.
        return tokenGenerator.refreshToken(requestDTO.getRefreshToken());
    }

    @ApiOperation(value = "通过短信验证码重置密码", notes = "通过短信验证码重置密码")
    @RequestMapping(value = "/resetUserPassWord", method = RequestMethod.POST)
    public void resetUserPassWord(@RequestBody @Valid CommonUserResetPasswordRequestDTO requestDTO) {
        // Returns nothing on success; checking the SMS code and storing the new password are left
        // to UserService.
        userService.resetUserPassword(requestDTO);
    }

    @ApiOperation(value = "修改密码", notes = "修改密码")
    @RequestMapping(value = "/updatePwd", method = RequestMethod.POST)
    public void updatePwd(@RequestBody UpdatePwdReqDTO requestDTO) {
        // No bean validation runs on this body; a failed DubboResult becomes ILLEGAL_PARAMETER
        // carrying the service's own message, so that text reaches the client unchanged.
        DubboResult result = userService.updatePassword(requestDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @ApiOperation(value = "设置待人脸识别", notes = "设置待人脸识别")
    @RequestMapping(value = "/setFacialVerify", method = RequestMethod.POST)
    public void setFacialVerify() {
        // The user id comes from the JWT context of this request, so this endpoint and the three
        // below depend on a logged-in caller.
        userService.setFacialVerify(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    }

    @ApiOperation(value = "实名认证", notes = "实名认证")
    @RequestMapping(value = "/setRealNameAuthentication", method = RequestMethod.POST)
    public void setRealNameAuthentication(@RequestBody @Valid RealNameAuthenticationRequestDTO requestDTO) {
        // The body with the real-name details is checked by Valid before the service sees it.
        userService.setRealNameAuthentication(Long.valueOf(JWTContextUtil.getCurrentUserId()), requestDTO);
    }

    @ApiOperation(value = "实名认证并待人脸识别", notes = "实名认证并待人脸识别")
    @RequestMapping(value = "/setRealNameAndFacialVerify", method = RequestMethod.POST)
    public void setRealNameAndFacialVerify(@RequestBody @Valid RealNameAuthenticationRequestDTO requestDTO) {
        // Does both previous steps in one service call with the same user id and body.
        userService.setRealNameAndFacialVerify(Long.valueOf(JWTContextUtil.getCurrentUserId()), requestDTO);
    }

    @ApiOperation(value = "查询用户实名认证信息", notes = "查询用户实名认证信息")
    @RequestMapping(value = "/searchCommonUser", method = RequestMethod.POST)
    public CommonUserInfoResponseDTO searchCommonUser() {
        // Looks up by the JWT user id alone; the request has no body.
        return userService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    }

    @ApiOperation(value = "用户退出登录", notes = "用户退出登录")
    @RequestMapping(value = "/loginOut", method = RequestMethod.POST)
    public void loginOut(HttpServletRequest request) {
        // Passes the raw JWTToken header to TokenGenerator, which receives null when the header is
        // missing.
        tokenGenerator.loginOut(request.getHeader("JWTToken"));
    }
}
