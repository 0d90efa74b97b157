/*
 * Serves the user gateway's HTTP endpoints: registration, the several login routes, token refresh
 * and logout, profile changes, verification codes and QR-code login. Most handlers check or
 * reshape the request and pass it to UserService, GongdaoService or the remote user and case APIs.
 * Login handlers then give the resulting LoginInfoResDTO to TokenGenerator, with a client type
 * taken from the "cType" header or fixed to PC or WECHAT. Redis holds state shared between calls:
 * a hash of service-person statuses keyed by user id, a hash of QR-login tokens keyed by phone
 * plus "_qrcode_login", and OAuth state entries. Endpoints that act on the caller read the user id
 * from JWTContextUtil rather than from the request body.
 */
package com.dravivan.odr.usergateway.controller;

import cn.hutool.core.util.DesensitizedUtil;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.ChannelEnums;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.ServicePersonStatusEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CasLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckTicketResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.YssUserReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckSMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckUserByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByGdtyrzRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByLoginNameRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserRegisterRequstDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordValidRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateEmailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateMobilePhoneRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdatePasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RefreshTokenRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SelMediatorByAreaCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SelMediatorByOrgId;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UpdateServicePersonStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserQrCodeLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserVedioAuthRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CommonUserInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RefreshTokenResponseDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.GongdaoService;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.odr.usergateway.service.util.RSACoderUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every route below is relative to /userGateway/user; handlers return DTOs or APIResult, which the
 * REST controller serialises as the response body.
 */
@RestController
@Api(value = "用户", tags = { "用户" })
@RequestMapping("/userGateway/user")
public class UserController {

    private static final Logger log = LoggerFactory.getLogger(UserController.class);

    @Resource
    private UserService userService;
    @Resource
    private TokenGenerator tokenGenerator;
    @Resource
    private RedisService redisService;
    @Resource
    private RSACoderUtil rsaCoderUtil;
    @Resource
    private GongdaoService gongdaoService;
    // showQRCode appends the phone directly to this prefix and then adds further parameters with
    // "&", so the prefix is expected to end where the phone value begins.
    @Value("${userGateway.qrCodeLoginUrlPrefix}")
    private String qrCodeLoginUrlPrefix;
    // Redirect target used by activeUser only after activation succeeds.
    @Value("${zyodr.odrUrl}")
    private String odrUrl;
    // Returned unchanged by checkWeAppFaceVerify; nothing else in this class reads it.
    @Value("${zyodr.weAppFaceVerifySwitch}")
    private Boolean weAppFaceVerifySwitch;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * 普通用户手机注册账号
     */
    @RequestMapping(value = "registerUser", method = RequestMethod.POST)
    @ApiOperation(value = "普通用户手机注册", notes = "普通用户手机注册")
    public LoginTokenResponseDTO registerUser(
            @RequestBody @Valid CommonUserRegisterRequstDTO commonUserRegisterRequstDTO,
            HttpServletRequest request) {
        // registerType tells the shared userService.registerUser which identifier to register
        // under; the email route sends the same DTO type with "loginName". Only this mobile route
        // issues tokens straight away, so the new user comes back already logged in.
        commonUserRegisterRequstDTO.setRegisterType("mobilePhone");
        LoginInfoResDTO loginInfoResDTO = userService.registerUser(commonUserRegisterRequstDTO);

        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
    }

    /**
     * 普通用户使用邮箱注册账号
     *
     */
    @RequestMapping(value = "registerUserByEmail", method = RequestMethod.POST)
    @ApiOperation(value = "普通用户邮箱注册", notes = "普通用户邮箱注册")
    public APIResult registerUserByEmail(
            @RequestBody @Valid CommonUserRegisterRequstDTO commonUserRegisterRequstDTO,
            HttpServletRequest request) {
        // Unlike registerUser, no token is generated, so an email registrant must log in
        // separately after activation.
        commonUserRegisterRequstDTO.setRegisterType("loginName");
        userService.registerUser(commonUserRegisterRequstDTO);
        return APIResult.success();
    }

    // Mapped without a method restriction, so any HTTP verb reaches it.
    @RequestMapping(value = "/activeUser/{userId}")
    public void activeUser(@PathVariable Long userId, HttpServletResponse response) throws IOException {
        // Redirects only when activation reports success; on false the handler returns without a
        // redirect or a body.
        boolean result = userService.activeUser(userId);
        if (result) {
            response.sendRedirect(odrUrl);
        }
    }

    /**
     * 初始化RSA公私钥
     *
     */
    @RequestMapping(value = "initRSA", method = RequestMethod.GET)
    @ApiOperation(value = "普通用户注册", notes = "普通用户注册")
    public APIResult initRSA() {
        SimpleDateFormat fordate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        log.info("userGateway 初始化RSA的key的跑批JOB任务开始时间：" + fordate.format(new Date()));
        // Key material is set up through the same RSACoderUtil bean that getPublicKey later reads
        // from; the two log lines bracket this call with timestamps.
        rsaCoderUtil.initRSAKey(1000);
        log.info("userGateway 初始化RSA的key的跑批JOB任务开始时间" + fordate.format(new Date()));
        return APIResult.success();
    }

    /**
     * 获取短信验证码
     *
     */
    @RequestMapping(value = "getSMSCode", method = RequestMethod.POST)
    @ApiOperation(value = "获取短信验证码", notes = "获取短信验证码")
    public String getSMSCode(HttpServletRequest request,
                             @RequestBody @Valid SMSCodeRequestDTO smsCodeRequestDTO) {
        // The image code is checked before anything is sent; on a mismatch AssertUtils raises
        // ILLEGAL_PARAMETER and getSMSCode is never reached. The uuid selects which stored image
        // code the input is compared with.
        AssertUtils.assertTrue(
                userService.checkImageCode(smsCodeRequestDTO.getUuid(), smsCodeRequestDTO.getImageCode()),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "图形验证码输入错误");
        // The raw cType header is handed on so the service can tell which client asked for the
        // code.
        userService.getSMSCode(smsCodeRequestDTO, request.getHeader("cType"));
        return "发送成功";
    }

    /**
     * 通用短信验证码校验
     *
     */
    @RequestMapping(value = "checkSMSCode", method = RequestMethod.POST)
    @ApiOperation(value = "通用短信验证码校验", notes = "通用短信验证码校验")
    public Boolean checkSMSCode(@RequestBody @Valid CheckSMSCodeRequestDTO checkSMSCodeRequestDTO) {
        return userService.checkSMSCode(checkSMSCodeRequestDTO);
    }

    /**
     * 单点登录
     *
     */
    @RequestMapping(value = "casLogin", method = RequestMethod.POST)
    @ApiOperation(value = "单点登录", notes = "单点登录")
    public LoginTokenResponseDTO casLogin(@RequestBody CasLoginReqDTO casLoginReqDTO, HttpServletRequest request) {

        String ticket = casLoginReqDTO.getTicket();
        String channel = casLoginReqDTO.getChannel();
        String code = casLoginReqDTO.getCode();

        // Identity comes from the validated ticket and code, not from a password, which is why
        // userLogin gets null for password and public key below.
        CheckTicketResDTO checkTicketResDTO = userService.checkTicket(ticket, code);

        // ChannelEnums.valueOf throws IllegalArgumentException for a channel name it does not know
        // and NullPointerException for a null channel, so a bad channel fails here after the
        // ticket has been checked.
        LoginInfoResDTO loginInfoResDTO = userService
                .userLogin(checkTicketResDTO.getMobilePhone(), checkTicketResDTO.getLoginName(),
                        null, checkTicketResDTO.getPersonType(), null, ChannelEnums.valueOf(channel));

        loginInfoResDTO.getUserRoles().forEach(e -> {
            System.out.println("xxxx:" + e.getGradeLevel());
        });

        UserInfoDTO userInfo = loginInfoResDTO.getUserInfo();
        // Only work-user logins get a status. It is read from the Redis hash that
        // updateServicePersonStatus writes; when no entry exists or it is empty, ONLINE is
        // reported. Otherwise the stored enum name is returned as is.
        if (null != userInfo && UserLoginTypeEnum.WORK_USER_LOGIN_TYPE
                .equals(checkTicketResDTO.getPersonType())) {
            // 服务人员的在线状态设置
            String servicePersonStatus = (String) redisService
                    .hGet(RedisKeyEnums.SERVICE_PERSON_STATUS, userInfo.getUserId().toString());
            userInfo.setServicePersonStatus(
                    StringUtils.isEmpty(servicePersonStatus) ? ServicePersonStatusEnum.ONLINE.name()
                            : servicePersonStatus);
        }

        // The cType header decides the client type the token is issued for.
        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));

    }

    /**
     * 用户登录通过手机号码
     *
     */
    @RequestMapping(value = "userLoginByMobile", method = RequestMethod.POST)
    @ApiOperation(value = "用户登录通过手机号码", notes = "用户登录通过手机号码")
    public LoginTokenResponseDTO userLoginByMobile(
            @RequestBody @Valid CommonUserLoginByMobileRequestDTO requestDTO, HttpServletRequest request) {
        // Mobile and password login; loginName is null so the service matches by phone, and the
        // channel is null on this route.
        LoginInfoResDTO loginInfoResDTO = userService.userLogin(requestDTO.getMobilePhone(), null,
                requestDTO.getPassword(), requestDTO.getLoginType(), requestDTO.getPublicKey(), null);

        loginInfoResDTO.getUserRoles().forEach(e -> {
            System.out.println("xxxx:" + e.getGradeLevel());
        });
        // Same service-person status lookup as casLogin, keyed by the user id from the login
        // result.
        UserInfoDTO userInfo = loginInfoResDTO.getUserInfo();
        if (null != userInfo && UserLoginTypeEnum.WORK_USER_LOGIN_TYPE.equals(requestDTO.getLoginType())) {
            // 服务人员的在线状态设置
            String servicePersonStatus = (String) redisService
                    .hGet(RedisKeyEnums.SERVICE_PERSON_STATUS, userInfo.getUserId().toString());
            userInfo.setServicePersonStatus(
                    StringUtils.isEmpty(servicePersonStatus) ? ServicePersonStatusEnum.ONLINE.name()
                            : servicePersonStatus);
        }

        // Runs after userLogin has accepted the credentials, so it rejects an authenticated user.
        // A COMMON person is refused unless the login name is exactly "TEST_USER". Example: COMMON
        // with login name "alice" makes the inner test true, the negation false, and the assertion
        // fails; a non-COMMON person always passes.
        AssertUtils.assertTrue(!(PersonTypeEnum.COMMON.name().equals(userInfo.getPersonType())
                && !"TEST_USER".equals(userInfo.getLoginName())), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "此登录通道已关闭，请联系管理员");

        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
    }

    /**
     * 用户登录通过账号(邮箱)
     *
     */
    @RequestMapping(value = "userLoginByLoginName", method = RequestMethod.POST)
    @ApiOperation(value = "用户登录通过账号(邮箱)", notes = "用户登录通过账号(邮箱)")
    public LoginTokenResponseDTO userLoginByLoginName(
            @RequestBody @Valid CommonUserLoginByLoginNameRequestDTO requestDTO, HttpServletRequest request) {
        // Same flow as userLoginByMobile with the login name in place of the phone, and without
        // the COMMON restriction, so common users can still log in through this route.
        LoginInfoResDTO loginInfoResDTO = userService.userLogin(null, requestDTO.getLoginName(),
                requestDTO.getPassword(), requestDTO.getLoginType(), requestDTO.getPublicKey(), null);
        UserInfoDTO userInfo = loginInfoResDTO.getUserInfo();
        if (null != userInfo && UserLoginTypeEnum.WORK_USER_LOGIN_TYPE.equals(requestDTO.getLoginType())) {
            // 服务人员的在线状态设置
            String servicePersonStatus = (String) redisService
                    .hGet(RedisKeyEnums.SERVICE_PERSON_STATUS, userInfo.getUserId().toString());
            userInfo.setServicePersonStatus(
                    StringUtils.isEmpty(servicePersonStatus) ? ServicePersonStatusEnum.ONLINE.name()
                            : servicePersonStatus);
        }
        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
    }

    /**
     * 跳转公道登陆
     *
     */
    @RequestMapping(value = "gongdaoLoginSkip", method = RequestMethod.GET)
    @ApiOperation(value = "跳转公道登陆", notes = "跳转公道登陆")
    public APIResult gongdaoLoginSkip(HttpServletResponse response) throws IOException {
        // A null URL from the service becomes an UNEXCEPTED failure; any other value, even an
        // empty string, is returned as success.
        String result = gongdaoService.gongdaoLoginSkip();
        if (null == result) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取跳转url失败");
        }
        return APIResult.success(result);
    }

    /**
     * 刷新Token
     *
     */
    @RequestMapping(value = "refreshToken", method = RequestMethod.POST)
    @ApiOperation(value = "刷新token", notes = "刷新token")
    public RefreshTokenResponseDTO refreshToken(@RequestBody @Valid RefreshTokenRequestDTO dto) {
        // Needs no JWT context; the refresh token in the body alone decides the result.
        return tokenGenerator.refreshToken(dto.getRefreshToken());
    }

    /**
     * 找回密码验证
     *
     */
    @RequestMapping(value = "resetUserPassWordValidate", method = RequestMethod.POST)
    @ApiOperation(value = "找回密码 -验证", notes = "找回密码 -验证")
    public void resetUserPassWordValidate(
            @RequestBody @Valid CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidDTO) {
        // Only the validation step; the actual reset is the separate resetUserPassWord call, and
        // both delegate fully to the service.
        userService.resetUserPasswordValidate(commonUserResetPasswordValidDTO);
    }

    /**
     * 找回密码
     *
     */
    @RequestMapping(value = "resetUserPassWord", method = RequestMethod.POST)
    @ApiOperation(value = "找回密码", notes = "找回密码")
    public void resetUserPassWord(
            @RequestBody @Valid CommonUserResetPasswordRequestDTO commonUserResetPasswordDTO) {
        userService.resetUserPassword(commonUserResetPasswordDTO);
    }

    /**
     * 人脸识别通过
     *
     */
    @RequestMapping(value = "setFacialVerify", method = RequestMethod.POST)
    @ApiOperation(value = "人脸识别通过", notes = "人脸识别通过")
    public void setFacialVerify() {
        // Long.parseLong throws NumberFormatException when the JWT context has no numeric user id,
        // before the service is called. The same pattern is used by the other endpoints that act
        // on the current user.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.setFacialVerify(userId);
    }

    /**
     * 实名认证
     *
     */
    @RequestMapping(value = "setRealNameAuthentication", method = RequestMethod.POST)
    @ApiOperation(value = "实名认证", notes = "实名认证")
    public void setRealNameAuthentication(
            @RequestBody @Valid RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO) {
        // The user id always comes from the token, so a caller can only authenticate their own
        // account.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.setRealNameAuthentication(userId, realNameAuthenticationRequestDTO);
    }

    /**
     * 更新普通用户
     *
     */
    @RequestMapping(value = "updateCommonUser", method = RequestMethod.POST)
    @ApiOperation(value = "更新普通用户", notes = "更新普通用户")
    public void updateCommonUser(
            @RequestBody @Valid CommonUserUpdateRequestDTO commonUserUpdateRequestDTO) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.updateCommonUser(userId, commonUserUpdateRequestDTO);
    }

    /**
     * 查询普通用户
     *
     */
    @RequestMapping(value = "searchCommonUser", method = RequestMethod.POST)
    @ApiOperation(value = "查询普通用户", notes = "查询普通用户")
    public CommonUserInfoResponseDTO searchCommonUser() {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        return userService.searchCommonUser(userId);
    }

    /**
     * 通过用户id 查询普通用户
     *
     */
    @RequestMapping(value = "searchCommonUserByUserId", method = RequestMethod.POST)
    @ApiOperation(value = "通过用户id查询普通用户", notes = "通过用户id查询普通用户")
    public CommonUserInfoResponseDTO searchCommonUserByUserId(
            @RequestBody @Valid CommonIdReqDTO commonIdReqDTO) {
        // Unlike searchCommonUser, any id may be looked up here, so only user id, sex, portrait
        // URL and user name are copied into a fresh DTO and every other field of the service
        // result is dropped.
        CommonUserInfoResponseDTO dto = userService.searchCommonUser(commonIdReqDTO.getId());
        CommonUserInfoResponseDTO resultDto = new CommonUserInfoResponseDTO();
        resultDto.setUserId(dto.getUserId());
        resultDto.setSex(dto.getSex());
        resultDto.setPortraitUrl(dto.getPortraitUrl());
        resultDto.setUserName(dto.getUserName());
        return resultDto;
    }

    /**
     * 修改密码
     *
     */
    @RequestMapping(value = "updatePassword", method = RequestMethod.POST)
    @ApiOperation(value = "修改密码", notes = "修改密码")
    public void updatePassword(@RequestBody @Valid CommonUserUpdatePasswordRequestDTO req,
                               HttpServletRequest request) {
        // The password is changed first; if updatePassword throws, the token below is never logged
        // out.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.updatePassword(userId, req);

        // 修改完密码，清除token
        String token = request.getHeader("JWTToken");
        // The token that made this request is invalidated, so the client has to log in again with
        // the new password.
        tokenGenerator.loginOut(token);
    }

    /**
     * 修改手机号码
     *
     */
    @RequestMapping(value = "updateMobilePhone", method = RequestMethod.POST)
    @ApiOperation(value = "修改手机号码", notes = "修改手机号码")
    public void updateMobilePhone(@RequestBody @Valid CommonUserUpdateMobilePhoneRequestDTO req) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.updateMobilePhone(userId, req);
    }

    /**
     * 修改邮箱
     *
     */
    @RequestMapping(value = "updateEmail", method = RequestMethod.POST)
    @ApiOperation(value = "修改邮箱", notes = "修改邮箱")
    public void updateEmail(@RequestBody @Valid CommonUserUpdateEmailRequestDTO req) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.updateEmail(userId, req);
    }

    /**
     * 修改服务人员状态（在线、繁忙）
     *
     */
    @RequestMapping(value = "updateServicePersonStatus", method = RequestMethod.POST)
    @ApiOperation(value = "修改服务人员状态（在线、繁忙）", notes = "修改服务人员状态（在线、繁忙）")
    public void updateServicePersonStatus(@RequestBody UpdateServicePersonStatusRequestDTO req) {
        // The id is kept as the raw string because it is the hash field that login handlers later
        // read with userId.toString().
        String userId = JWTContextUtil.getCurrentUserId();

        // The enum name is stored, and the login handlers read it back as a String and place it on
        // the user info unchanged.
        redisService.hSet(RedisKeyEnums.SERVICE_PERSON_STATUS, userId, req.getServicePersonStatus().name());
    }

    /**
     * 判断手机号是否存在-仅限普通用户
     *
     */
    @RequestMapping(value = "checkUserByMobile", method = RequestMethod.POST)
    @ApiOperation(value = "判断手机号是否存在-仅限普通用户", notes = "判断手机号是否存在-仅限普通用户")
    public Boolean checkUserByMobile(@RequestBody @Valid CheckUserByMobileRequestDTO req) {
        return userService.checkUserByMobile(req);
    }

    @RequestMapping(value = "selMediatorByOrgId", method = RequestMethod.POST)
    @ApiOperation(value = "根据机构查询所属调解员信息列表", notes = "根据机构查询所属调解员信息列表")
    public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(
            @RequestBody @Valid SelMediatorByOrgId reqDTO) {

        // convertAPIDto maps the gateway request onto the user API's request type; the list comes
        // back from the service unchanged.
        SelMediatorSingleInfoReqDTO apiReqDTO = reqDTO.convertAPIDto();
        return userService.selMediatorSingleInfoListWithOrgManage(apiReqDTO);
    }

    @RequestMapping(value = "selMediatorByAreaCode", method = RequestMethod.POST)
    @ApiOperation(value = "根据区域代码所属调解员信息列表", notes = "根据区域代码所属调解员信息列表")
    public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(
            @RequestBody @Valid SelMediatorByAreaCode reqDTO) {

        // Same conversion as selMediatorByOrgId, but the service filters by area code.
        SelMediatorSingleInfoReqDTO apiReqDTO = reqDTO.convertAPIDto();
        return userService.selMediatorSingleInfoListByAreaCode(apiReqDTO);
    }

    /**
     * 获取秘钥信息
     */
    @RequestMapping(value = "getPublicKey", method = RequestMethod.POST)
    @ApiOperation(value = "获取秘钥信息", notes = "获取秘钥信息")
    public String getPublicKey() {
        // The login endpoints pass the client's publicKey back to userService.userLogin along with
        // the password.
        return rsaCoderUtil.getRandomPublicKey();
    }

    /**
     * 用户退出登录
     *
     */
    @RequestMapping(value = "loginOut", method = RequestMethod.POST)
    @ApiOperation(value = "用户退出登录", notes = "用户退出登录")
    public void loginOut(HttpServletRequest request) {
        // Logs out whatever token the JWTToken header carries; the caller's identity is not
        // otherwise checked here.
        String token = request.getHeader("JWTToken");
        tokenGenerator.loginOut(token);
    }

    /**
     * 腾讯视频实名认证
     *
     */
    @RequestMapping(value = "faceAuthentication", method = RequestMethod.POST)
    @ApiOperation(value = "腾讯视频实名认证", notes = "腾讯视频实名认证")
    public APIResult faceAuthentication(
            @RequestBody FaceRealNameAuthenticationReqDTO realNameAuthenticationRequestDTO) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        // The user id from the token overwrites any userId sent in the body before the service
        // sees it.
        realNameAuthenticationRequestDTO.setUserId(userId);
        return userService.faceAuthentication(realNameAuthenticationRequestDTO);
    }

    @ApiOperation(value = "显示登录二维码接口", notes = "显示登录二维码接口")
    @RequestMapping(value = "/showLoginQrCode/{phone}", method = RequestMethod.GET)
    public void showQRCode(HttpServletResponse response,
                           @PathVariable String phone) {

        try {
            // The content type is set before any bytes are written, so it reaches the client with
            // the PNG.
            ServletOutputStream out = response.getOutputStream();
            response.setHeader("Content-Type", "image/png");
            Map<EncodeHintType, Object> config = new HashMap<>();
            // UTF-8 lets the appended user name encode non-ASCII text, level M sets the error
            // correction, and margin 0 removes the white border around the code.
            config.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // 指定纠错等级
            config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            // 设置图片的边框 也就是白边
            config.put(EncodeHintType.MARGIN, 0);

            UserQrCodeLoginRequestDTO requestDTO = new UserQrCodeLoginRequestDTO();
            requestDTO.setPhone(phone);
            requestDTO.setIsShowQrCode(true);
            // isShowQrCode is set, so the service lookup for this phone serves the display path. A
            // null result still produces a code holding only the prefix and phone.
            LoginInfoResDTO loginInfoResDTO = userService.qrCodeLogin(requestDTO);
            StringBuilder longUrl = new StringBuilder();
            longUrl.append(qrCodeLoginUrlPrefix.concat(phone));
            if (null != loginInfoResDTO) {
                // When the user is found, the URL becomes prefix + phone + "&idCard=" + id card +
                // "&name=" + user name; the values are added without URL encoding.
                longUrl.append("&idCard=" + loginInfoResDTO.getUserInfo().getIdCard());
                longUrl.append("&name=" + loginInfoResDTO.getUserInfo().getUserName());
            }
            // Only the prefix and phone are logged, not the id card or name.
            log.info("longUrl--" + qrCodeLoginUrlPrefix.concat(phone));
            BitMatrix bitMatrix = new MultiFormatWriter()
                    .encode(longUrl.toString(), BarcodeFormat.QR_CODE, 300, 300, config);

            MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
            log.info("二维码生成完毕，已经输出到页面中。");
        } catch (WriterException e) {
            log.error("showQRCode WriterException, {}", e);
        } catch (IOException e) {
            log.error("showQRCode IOException, {}", e);
        }
    }

    @ApiOperation(value = "二维码登录", notes = "二维码登录")
    @RequestMapping(value = "/qrCodeLogin", method = RequestMethod.POST)
    public APIResult qrCodeLogin(@RequestBody @Valid UserQrCodeLoginRequestDTO requestDTO) {
        // Called by the device that scanned the code. The token is always issued as PC, whatever
        // client sent the request.
        LoginInfoResDTO loginInfoResDTO = userService.qrCodeLogin(requestDTO);

        LoginTokenResponseDTO loginTokenResponseDTO = tokenGenerator.generateLoginToken(loginInfoResDTO,
                CTypeEnums.PC.toString());
        if (null == loginTokenResponseDTO) {
            return APIResult.failed(APIResultCodeEnums.RESULT_EMPTY, "未找到数据");
        }
        // A missing isMiniProgramLogin counts as false. Example: null or false stores the token,
        // true skips Redis and only returns it.
        Boolean isMiniProgram = null == requestDTO.getIsMiniProgramLogin() ? false : requestDTO.getIsMiniProgramLogin();
        if (!isMiniProgram) {
            // Storing under phone + "_qrcode_login" is what lets the page that showed the code
            // fetch the token through getQrCodeLoginToken with the same phone.
            redisService.hSet(RedisKeyEnums.COMMON_USER_PHONE_TOKEN,
                    requestDTO.getPhone() + "_qrcode_login", loginTokenResponseDTO);
        }
        return APIResult.success(loginTokenResponseDTO);
    }

    @ApiOperation(value = "验证二维码登录是否完成", notes = "验证二维码登录是否完成")
    @RequestMapping(value = "/getQrCodeLoginToken/{phone}", method = RequestMethod.GET)
    public LoginTokenResponseDTO getQrCodeLoginToken(@PathVariable String phone) {

        // The value is cast back to the LoginTokenResponseDTO that qrCodeLogin stored; null means
        // the scan has not completed yet.
        LoginTokenResponseDTO loginTokenResponseDTO = (LoginTokenResponseDTO) redisService
                .hGet(RedisKeyEnums.COMMON_USER_PHONE_TOKEN, phone + "_qrcode_login");
        // Deleting right after reading makes each stored token retrievable once; later polls get
        // null until qrCodeLogin stores another.
        redisService.hDelete(RedisKeyEnums.COMMON_USER_PHONE_TOKEN, phone + "_qrcode_login");
        return loginTokenResponseDTO;
    }

    /**
     * 获取公道回调登录信息
     *
     */
    @ApiOperation(value = "获取公道回调登录信息", notes = "获取公道回调登录信息")
    @GetMapping("getGongdaoLoginToken")
    public APIResult getGongdaoLoginToken(@RequestParam("code") String code,
                                          @RequestParam("state") String state) {
        // The callback is accepted only if its state exists in Redis; otherwise a failure is
        // returned before the code is exchanged.
        Object stateExist = redisService.get(RedisKeyEnums.GONDAO_OAUTH_STATE, state);
        if (null == stateExist) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取用户信息失败");
        }
        LoginInfoResDTO gongdaoLoginToken = gongdaoService.getGongdaoLoginToken(code);
        // The state is removed only after a successful code exchange, so it cannot be replayed; if
        // getGongdaoLoginToken throws, the state stays.
        redisService.delete(RedisKeyEnums.GONDAO_OAUTH_STATE, state);
        // Uses the separate gondaoLoginToken generator with the PC client type, and the result is
        // marked as a third-party login.
        LoginTokenResponseDTO loginTokenResponseDTO = tokenGenerator.gondaoLoginToken(gongdaoLoginToken,
                CTypeEnums.PC.toString());
        loginTokenResponseDTO.setThirdpartyLogin(true);
        return APIResult.success(loginTokenResponseDTO);
    }

    @ApiOperation(value = "用户视频认证", notes = "用户视频认证")
    @RequestMapping(value = "/userVedioAuth", method = RequestMethod.POST)
    public APIResult userVedioAuth(@RequestBody @Valid UserVedioAuthRequestDTO requestDTO) {

        userService.userVedioAuth(requestDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "判断用户信息是否完善", notes = "判断用户信息是否完善")
    @RequestMapping(value = "/isComplete", method = RequestMethod.GET)
    public APIResult isComplete(Long userId, Long caseId) {
        // Both remote checks always run because the non-short-circuit | is used; the result is
        // true if either is true. Example: user complete true and case complete false gives true.
        Boolean isCompleteUser = userServiceApi.isComplete(userId);
        Boolean isCompleteCase = lawCasePersonnelApi.isComplete(userId, caseId);
        return APIResult.success(isCompleteUser | isCompleteCase);
    }

    /**
     * 获取广东统一认证登录跳转地址
     *
     */
    @RequestMapping(value = "gdtyrzLoginSkip", method = RequestMethod.GET)
    @ApiOperation(value = "获取广东统一认证登录跳转地址", notes = "获取广东统一认证登录跳转地址")
    public APIResult gdtyrzLoginSkip(HttpServletRequest request) {
        request.getHeader("Origin");

        // Unlike gongdaoLoginSkip, a blank URL is treated as a failure here as well as null.
        String result = userService.gdtyrzLoginSkip();
        if (StringUtils.isBlank(result)) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取跳转url失败");
        }
        return APIResult.success(result);
    }

    /**
     * 广东统一认证登录
     *
     */
    @RequestMapping(value = "userLoginByGdtyrz", method = RequestMethod.GET)
    @ApiOperation(value = "广东统一认证登录", notes = "广东统一认证登录")
    public LoginTokenResponseDTO userLoginByGdtyrzApp(@RequestParam("code") String code,
                                                      HttpServletRequest request) {
        CommonUserLoginByGdtyrzRequestDTO requestDTO = new CommonUserLoginByGdtyrzRequestDTO();
        requestDTO.setCode(code);
        LoginInfoResDTO loginInfoResDTO = userService.userLoginByGdtyrz(requestDTO);
        // A null login result raises RESULT_EMPTY before any token is generated.
        AssertUtils.assertNotNull(loginInfoResDTO, APIResultCodeEnums.RESULT_EMPTY, "获取用户token信息失败");
        LoginTokenResponseDTO loginTokenRes = tokenGenerator.generateLoginToken(loginInfoResDTO,
                request.getHeader("cType"));
        // The response is marked as a third-party login and carries the logout URL returned by the
        // service, so the client gets both with its tokens.
        loginTokenRes.setThirdpartyLogin(true);
        loginTokenRes.setLoginOutUrl(loginInfoResDTO.getLoginOutUrl());
        return loginTokenRes;
    }

    @RequestMapping(value = "checkWeAppFaceVerify", method = { RequestMethod.GET, RequestMethod.POST })
    @ApiOperation(value = "小程序人脸识别开关", notes = "小程序人脸识别开关")
    public Boolean checkWeAppFaceVerify() {
        return weAppFaceVerifySwitch;
    }

    @RequestMapping(value = "ifFacialVerify", method = RequestMethod.GET)
    @ApiOperation(value = "是否进行人脸识别", notes = "是否进行人脸识别")
    public Boolean ifFacialVerify() {
        return userService.ifFacialVerify();
    }

    @GetMapping("/yssLogin/{token}")
    @ApiOperation(value = "粤省事跳转h5登录", notes = "粤省事跳转h5登录")
    public APIResult yssLogin(@PathVariable String token) {
        // The external token is exchanged for identity data whose id card, name and phone feed the
        // same qrCodeLogin service path used by QR login, without isShowQrCode set.
        YssUserReqDTO yssUserInfo = userService.getYssUserInfo(token);
        UserQrCodeLoginRequestDTO requestDTO = new UserQrCodeLoginRequestDTO();
        requestDTO.setIdCard(yssUserInfo.getCidNum());
        requestDTO.setName(yssUserInfo.getCidName());
        requestDTO.setPhone(yssUserInfo.getPhone());
        LoginInfoResDTO loginInfoResDTO = userService.qrCodeLogin(requestDTO);

        LoginTokenResponseDTO loginTokenResponseDTO = tokenGenerator.generateLoginToken(loginInfoResDTO,
                CTypeEnums.PC.toString());
        if (null == loginTokenResponseDTO) {
            return APIResult.failed(APIResultCodeEnums.RESULT_EMPTY, "未找到数据");
        }
        // Masking runs after generateLoginToken, so tokens are built from the full data and only
        // the returned user info is masked.
        if (null != loginTokenResponseDTO.getLoginInfo()
                && null != loginTokenResponseDTO.getLoginInfo().getUserInfo()) {
            UserInfoDTO userInfoDTO = loginTokenResponseDTO.getLoginInfo().getUserInfo();
            // Hutool keeps the first 4 and last 4 characters of the id card; an 18-character id
            // shows 4, then 10 asterisks, then 4. mobilePhone keeps the first 3 and last 4 digits.
            userInfoDTO.setIdCard(DesensitizedUtil.idCardNum(userInfoDTO.getIdCard(), 4, 4));
            userInfoDTO.setMobilePhone(DesensitizedUtil.mobilePhone(userInfoDTO.getMobilePhone()));
        }
        return APIResult.success(loginTokenResponseDTO);
    }

    @GetMapping("/getLoginInfoByToken")
    @ApiOperation(value = "通过头参里面带的token返回用户信息", notes = "通过头参里面带的token返回用户信息")
    public APIResult getLoginInfoByToken() {
        String userId = JWTContextUtil.getCurrentUserId();
        // Re-issues tokens for the user already identified by the request's JWT, always with the
        // WECHAT client type, from login info the service rebuilds.
        LoginInfoResDTO loginInfoResDTO = userService.queryLoginInfo(Long.valueOf(userId));
        LoginTokenResponseDTO loginTokenResponseDTO = tokenGenerator.generateLoginToken(loginInfoResDTO,
                CTypeEnums.WECHAT.toString());
        return APIResult.success(loginTokenResponseDTO);
    }

}
