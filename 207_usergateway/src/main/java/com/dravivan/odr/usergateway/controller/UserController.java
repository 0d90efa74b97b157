/*
 * Serves the user gateway's HTTP endpoints under /userGateway/user: registration, image and SMS
 * code checks, password and mobile login, profile, password, mobile and email changes, signatures,
 * mediator lookups, and several external and QR-code login flows. Handlers that act for the caller
 * read the user id from JWTContextUtil and delegate to UserService. Login paths turn the
 * LoginInfoResDTO they get into tokens through TokenGenerator, usually passing the cType request
 * header. Redis holds shared state: each service person's status keyed by user id, QR-login tokens
 * keyed by phone, the cached face-check access token, and OAuth state values. The QR flow runs in
 * order: showLoginQrCode renders the code, qrCodeLogin verifies the face result and parks the
 * token, and getQrCodeLoginToken takes the token and removes it.
 */
package com.dravivan.odr.usergateway.controller;

import cn.hutool.crypto.digest.DigestUtil;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.enums.ImportanceLevelEnums;
import com.dravivan.framework.log.DoRequestLog;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.ServicePersonStatusEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserSignReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ShortUrlResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckSMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckUserByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckWeakPwdRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByGdtyrzRequestDTO;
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
import com.dravivan.odr.usergateway.domain.dto.requestdto.ShortUrlRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UpdateServicePersonStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserQrCodeLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AuditUserInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CommonUserInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RefreshTokenResponseDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.GongdaoService;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.odr.usergateway.service.util.RSACoderUtil;
import com.dravivan.odr.usergateway.util.VideoUtil;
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
import java.util.concurrent.TimeUnit;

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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "用户", tags = {"用户"})
@RequestMapping(value = "/userGateway/user")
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

    // showQRCode concatenates the phone number directly after this prefix, then appends further
    // parameters that each begin with "&".
    @Value("${userGateway.qrCodeLoginUrlPrefix}")
    private String qrCodeLoginUrlPrefix;

    // Only userLoginByMobile consults this flag; when it is false that method skips the image-code
    // assertion. getSMSCode checks the image code whatever this flag says.
    @Value("${userGateway.checkImageCode}")
    private Boolean checkImageCode;

    /**
     * 普通用户注册
     *
     * @param commonUserRegisterRequstDTO
     * @return
     */
    @RequestMapping(value = "registerUser", method = RequestMethod.POST)
    @ApiOperation(value = "普通用户注册", notes = "普通用户注册")
    public LoginTokenResponseDTO registerUser(@Valid @RequestBody CommonUserRegisterRequstDTO commonUserRegisterRequstDTO,
            HttpServletRequest request) {
        // UserService creates the account and returns login info, which is turned straight into
        // tokens, so a successful registration also logs the user in; the cType header is passed
        // through as the client type.
        LoginInfoResDTO loginInfoResDTO = userService.registerUser(commonUserRegisterRequstDTO);

        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
    }

    /**
     * 初始化RSA秘钥
     *
     * @return
     */
    @RequestMapping(value = "initRSA", method = RequestMethod.GET)
    @ApiOperation(value = "普通用户注册", notes = "普通用户注册")
    public APIResult initRSA() {
        // A local SimpleDateFormat is created per call, so this non-thread-safe formatter is never
        // shared between requests; it only stamps the two log lines that bracket key
        // initialisation.
        SimpleDateFormat fordate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        log.info("userGateway 初始化RSA的key的跑批JOB任务开始时间：" + fordate.format(new Date()));
        // Seeds the same RSACoderUtil component that getPublicKey later draws a public key from.
        rsaCoderUtil.initRSAKey(1000);
        log.info("userGateway 初始化RSA的key的跑批JOB任务开始时间" + fordate.format(new Date()));
        return APIResult.success();
    }

    /**
     * 发送短信验证码
     *
     * @param request
     * @param smsCodeRequestDTO
     * @return
     */
    @RequestMapping(value = "getSMSCode", method = RequestMethod.POST)
    @ApiOperation(value = "获取短信验证码", notes = "获取短信验证码")
    public String getSMSCode(HttpServletRequest request, @Valid @RequestBody SMSCodeRequestDTO smsCodeRequestDTO) {
        // The image code tied to the client's uuid must match before UserService is asked to send
        // an SMS; a mismatch is reported through AssertUtils with ILLEGAL_PARAMETER and "验证码输入错误".
        AssertUtils.assertTrue(userService.checkImageCode(smsCodeRequestDTO.getUuid(), smsCodeRequestDTO.getImageCode()),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "验证码输入错误");

        // The cType header is forwarded so the service knows which client type requested the code.
        userService.getSMSCode(smsCodeRequestDTO, request.getHeader("cType"));
        return "发送成功";
    }

    /**
     * 校验验证码
     *
     * @param checkSMSCodeRequestDTO
     * @return
     */
    @RequestMapping(value = "checkSMSCode", method = RequestMethod.POST)
    @ApiOperation(value = "通用短信验证码校验", notes = "通用短信验证码校验")
    public Boolean checkSMSCode(@Valid @RequestBody CheckSMSCodeRequestDTO checkSMSCodeRequestDTO) {
        // Returns the service's verdict as a plain Boolean; this endpoint has no image-code guard.
        return userService.checkSMSCode(checkSMSCodeRequestDTO);
    }

    /**
     * 用户登录通过手机号码
     *
     * @param requestDTO
     * @return
     */
    @RequestMapping(value = "userLoginByMobile", method = RequestMethod.POST)
    @ApiOperation(value = "用户登录通过手机号码", notes = "用户登录通过手机号码")
    @LogRecord(action = LogActionEnums.LOGIN, actionDesc = "'用户登录平台'")
    public LoginTokenResponseDTO userLoginByMobile(@Valid @RequestBody CommonUserLoginByMobileRequestDTO requestDTO,
            HttpServletRequest request) {

        // The failed-login check runs first and is keyed by mobile phone, so it applies even when
        // the image code or password is wrong.
        userService.checkErrorLoginTime(requestDTO.getMobilePhone());
        // Order matters: the image code is verified before userLogin, so a wrong image code never
        // reaches the password check.
        if (checkImageCode) {
            AssertUtils.assertTrue(userService.checkImageCode(requestDTO.getUuid(), requestDTO.getImageCode()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "验证码输入错误");
        }

        // The second argument is null for this mobile login. The client-supplied publicKey travels
        // with the password so the service can handle the password under that key.
        LoginInfoResDTO loginInfoResDTO = userService
                .userLogin(requestDTO.getMobilePhone(), null, requestDTO.getPassword(), requestDTO.getLoginType(), requestDTO.getPublicKey());

        //添加服务人员状态
        UserInfoDTO userInfo = loginInfoResDTO.getUserInfo();
        // Only work-user logins get a service-person status. It is read from the
        // SERVICE_PERSON_STATUS hash under the user id as a string, the same field
        // updateServicePersonStatus writes. A missing or empty value falls back to ONLINE, so a
        // worker who has never set a status logs in as ONLINE.
        if (userInfo != null && UserLoginTypeEnum.WORK_USER_LOGIN_TYPE.equals(requestDTO.getLoginType())) {
            String servicePersonStatus = (String) redisService
                    .hGet(RedisKeyEnums.SERVICE_PERSON_STATUS, userInfo.getUserId().toString());
            userInfo.setServicePersonStatus(
                    StringUtils.isEmpty(servicePersonStatus) ? ServicePersonStatusEnum.ONLINE.name() : servicePersonStatus);
        }

        // The status is set on userInfo before token generation, so it is part of the login info
        // the token generator receives.
        return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
    }

    /**
     * 刷新token
     *
     * @param dto
     * @return
     */
    @RequestMapping(value = "refreshToken", method = RequestMethod.POST)
    @ApiOperation(value = "刷新token", notes = "刷新token")
    public RefreshTokenResponseDTO refreshToken(@RequestBody @Valid RefreshTokenRequestDTO dto) {
        // Only the refresh token from the body is used; no caller id is read from the JWT context
        // here.
        return tokenGenerator.refreshToken(dto.getRefreshToken());
    }

    /**
     * 找回密码-验证
     *
     * @param commonUserResetPasswordValidDTO
     */
    @RequestMapping(value = "resetUserPassWordValidate", method = RequestMethod.POST)
    @ApiOperation(value = "找回密码 -验证", notes = "找回密码 -验证")
    public void resetUserPassWordValidate(
            @Valid @RequestBody CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidDTO) {
        userService.resetUserPasswordValidate(commonUserResetPasswordValidDTO);
    }

    /**
     * 找回密码
     *
     * @param commonUserResetPasswordDTO
     */
    @RequestMapping(value = "resetUserPassWord", method = RequestMethod.POST)
    @ApiOperation(value = "找回密码", notes = "找回密码")
    public void resetUserPassWord(@Valid @RequestBody CommonUserResetPasswordRequestDTO commonUserResetPasswordDTO) {
        userService.resetUserPassword(commonUserResetPasswordDTO);
    }

    /**
     * 人脸识别通过
     *
     */
    @RequestMapping(value = "setFacialVerify", method = RequestMethod.POST)
    @ApiOperation(value = "人脸识别通过", notes = "人脸识别通过")
    public void setFacialVerify() {
        // The caller id comes from the JWT context; if it is null or non-numeric, Long.parseLong
        // throws NumberFormatException, and the same holds for every handler below that parses it
        // this way.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.setFacialVerify(userId);
    }

    /**
     * 实名认证
     *
     * @param realNameAuthenticationRequestDTO
     */
    @RequestMapping(value = "setRealNameAuthentication", method = RequestMethod.POST)
    @ApiOperation(value = "实名认证", notes = "实名认证")
    public void setRealNameAuthentication(@Valid @RequestBody RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.setRealNameAuthentication(userId, realNameAuthenticationRequestDTO);
    }

    /**
     * 更新普通用户
     *
     * @param commonUserUpdateRequestDTO
     */
    @RequestMapping(value = "updateCommonUser", method = RequestMethod.POST)
    @ApiOperation(value = "更新普通用户", notes = "更新普通用户")
    public void updateCommonUser(@Valid @RequestBody CommonUserUpdateRequestDTO commonUserUpdateRequestDTO) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.updateCommonUser(userId, commonUserUpdateRequestDTO);
    }

    /**
     * 查询普通用户
     *
     * @return
     */
    @RequestMapping(value = "searchCommonUser", method = RequestMethod.POST)
    @ApiOperation(value = "查询普通用户", notes = "查询普通用户")
    public CommonUserInfoResponseDTO searchCommonUser() {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        return userService.searchCommonUser(userId);
    }

    @ApiOperation(value = "查询审核员", notes = "查询审核员")
    @PostMapping("/searchCheckUser")
    public PageInfo<AuditUserInfoResDTO> searchCheckUser(@RequestBody AuditUserInfoReqDTO auditUserInfoReqDTO) {
        // The whole request DTO is logged before the user id is filled in.
        log.info("查询审核员：{}", auditUserInfoReqDTO);
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        // Any userId sent in the body is overwritten with the caller's id, so the service always
        // receives the authenticated user rather than a client-supplied one.
        auditUserInfoReqDTO.setUserId(userId);
        return userService.searchCheckUser(auditUserInfoReqDTO);
    }

    @ApiOperation(value = "上传用户签名", notes = "上传用户签名")
    @PostMapping("/uploadUserSign")
    public APIResult uploadUserSign(@RequestBody UserSignReqDTO userSignReqDTO) {
        log.info("上传用户签名：{}", userSignReqDTO);
        // The DTO goes to the service as sent; this endpoint reads no id from the JWT context.
        userService.uploadUserSign(userSignReqDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "上传用户签名-小程序", notes = "上传用户签名-小程序")
    @PostMapping("/uploadUserSignApp")
    public APIResult uploadUserSignApp(@RequestBody UserSignReqDTO userSignReqDTO) {
        log.info("上传用户签名：{}", userSignReqDTO);
        userService.uploadUserSign(userSignReqDTO);
        // Unlike uploadUserSign, this variant also calls updateUserSign, and only after the upload
        // call has returned.
        userService.updateUserSign(userSignReqDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "查询签名url", notes = "查询签名url")
    @PostMapping("/querySignUrl")
    public APIResult querySignUrl() {
        log.info("查询签名url");
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        // The signature URL is looked up for the caller taken from the token.
        return APIResult.success(userService.querySignUrl(userId));
    }

    @ApiOperation(value = "查询签名url-小程序用", notes = "查询签名url")
    @GetMapping("/querySignUrlApp")
    public APIResult querySignUrlApp(Long userId) {
        log.info("查询签名url");
        // The id used for the lookup is always the one from the JWT context.
        userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        return APIResult.success(userService.querySignUrl(userId));
    }

    /**
     * 通过用户id查询普通用户
     *
     * @return
     */
    @RequestMapping(value = "searchCommonUserByUserId", method = RequestMethod.POST)
    @ApiOperation(value = "通过用户id查询普通用户", notes = "通过用户id查询普通用户")
    public CommonUserInfoResponseDTO searchCommonUserByUserId(@Valid @RequestBody CommonIdReqDTO commonIdReqDTO) {
        // Looks up any user by the id in the body, not the caller. Only id, sex, portrait URL and
        // name are copied into a fresh DTO, so no other profile fields leave this endpoint.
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
    @LogRecord(action = LogActionEnums.UPDATE_PASSWORD, actionDesc = "'用户修改密码'")
    public void updatePassword(@Valid @RequestBody CommonUserUpdatePasswordRequestDTO req, HttpServletRequest request) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        // The password is changed first; the token from the JWTToken header is handed to loginOut
        // only if updatePassword returns normally, so a failed change leaves the session as it
        // was.
        userService.updatePassword(userId, req);
        tokenGenerator.loginOut(request.getHeader("JWTToken"));
    }

    /**
     * 修改手机号码
     *
     */
    @RequestMapping(value = "updateMobilePhone", method = RequestMethod.POST)
    @ApiOperation(value = "修改手机号码", notes = "修改手机号码")
    public void updateMobilePhone(@Valid @RequestBody CommonUserUpdateMobilePhoneRequestDTO req) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.updateMobilePhone(userId, req);
    }

    /**
     * 修改邮箱
     *
     */
    @RequestMapping(value = "updateEmail", method = RequestMethod.POST)
    @ApiOperation(value = "修改邮箱", notes = "修改邮箱")
    public void updateEmail(@Valid @RequestBody CommonUserUpdateEmailRequestDTO req) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        userService.updateEmail(userId, req);
    }

    @RequestMapping(value = "updateServicePersonStatus", method = RequestMethod.POST)
    @ApiOperation(value = "修改服务人员状态（在线、繁忙）", notes = "修改服务人员状态（在线、繁忙）")
    public void updateServicePersonStatus(
            @RequestBody UpdateServicePersonStatusRequestDTO req) {
        // The id is kept as a string because it is used directly as the hash field name.
        String userId = JWTContextUtil.getCurrentUserId();
        // The enum's name() is stored, which is the form userLoginByMobile reads back and places
        // on the user info at work-user login.
        redisService.hSet(RedisKeyEnums.SERVICE_PERSON_STATUS, userId, req.getServicePersonStatus().name());
    }

    @RequestMapping(value = "checkUserByMobile", method = RequestMethod.POST)
    @ApiOperation(value = "判断手机号是否存在-仅限普通用户", notes = "判断手机号是否存在-仅限普通用户")
    public Boolean checkUserByMobile(@Valid @RequestBody CheckUserByMobileRequestDTO req) {
        // Per the operation description, only common users are considered; the check is done
        // entirely by UserService.
        return userService.checkUserByMobile(req);
    }

    @RequestMapping(value = "selMediatorByOrgId", method = RequestMethod.POST)
    @ApiOperation(value = "根据机构查询所属调解员信息列表", notes = "根据机构查询所属调解员信息列表")
    public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(@Valid @RequestBody SelMediatorByOrgId reqDTO) {
        // The gateway request is converted into the user API's request DTO before the service
        // call.
        SelMediatorSingleInfoReqDTO arg0 = reqDTO.convertAPIDto();
        ArrayList<MediatorSingleInfoResDTO> list = userService.selMediatorSingleInfoListWithOrgManage(arg0);
        return list;
    }

    @RequestMapping(value = "selMediatorByAreaCode", method = RequestMethod.POST)
    @ApiOperation(value = "根据区域代码所属调解员信息列表", notes = "根据区域代码所属调解员信息列表")
    public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(@Valid @RequestBody SelMediatorByAreaCode reqDTO) {
        // Same conversion as the organisation lookup, but the service filters by area code.
        SelMediatorSingleInfoReqDTO arg0 = reqDTO.convertAPIDto();
        ArrayList<MediatorSingleInfoResDTO> list = userService.selMediatorSingleInfoListByAreaCode(arg0);
        return list;
    }

    @RequestMapping(value = "getPublicKey", method = RequestMethod.POST)
    @ApiOperation(value = "获取秘钥信息", notes = "获取秘钥信息")
    public String getPublicKey() {
        // Returns a public key string from RSACoderUtil, the component initRSA seeds.
        return rsaCoderUtil.getRandomPublicKey();
    }

    @RequestMapping(value = "loginOut", method = RequestMethod.POST)
    @ApiOperation(value = "用户退出登录", notes = "用户退出登录")
    @LogRecord(action = LogActionEnums.LOGOUT, actionDesc = "'用户退出登录'")
    public void loginOut(HttpServletRequest request) {
        // Passes the raw JWTToken header value to the token generator; no caller id is parsed
        // here.
        tokenGenerator.loginOut(request.getHeader("JWTToken"));
    }

    @RequestMapping(value = "faceAuthentication", method = RequestMethod.POST)
    @ApiOperation(value = "腾讯视频实名认证", notes = "腾讯视频实名认证")
    @DoRequestLog(important = ImportanceLevelEnums.LOW)
    public APIResult faceAuthentication(@RequestBody FaceRealNameAuthenticationReqDTO requestDTO) {
        // The caller id from the token is later written into the request, replacing any userId
        // sent in the body.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        log.info("userId:{},idCard:{},name:{},livenessType:{},validateData:{}", userId, requestDTO.getIdCard(),
                requestDTO.getName(), requestDTO.getLivenessType(), requestDTO.getValidateData());

        // Base64 video text longer than 4,194,304 characters (4 × 1024 × 1024) is replaced by the
        // output of VideoUtil.compress before the service call; blank or shorter video passes
        // through unchanged.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(requestDTO.getVideoBase64())
                && requestDTO.getVideoBase64().length() > 4194304) {
            requestDTO.setVideoBase64(VideoUtil.compress(requestDTO.getVideoBase64(), "mpeg4", 400000, "mp4"));
        }
        requestDTO.setUserId(userId);
        return userService.faceAuthentication(requestDTO);
    }

    @ApiOperation(value = "显示登录二维码接口", notes = "显示登录二维码接口")
    @RequestMapping(value = "/showLoginQrCode/{phone}", method = RequestMethod.GET)
    public void showQRCode(HttpServletResponse response, @PathVariable String phone) {
        // The PNG is written straight to the servlet response. WriterException and IOException are
        // only logged, so the client may get an empty or partial body instead of an error status.
        try {
            // 获取servlet也输出流
            ServletOutputStream out = response.getOutputStream();
            // 告诉浏览器，返回的什么类型
            response.setHeader("Content-Type", "image/png");

            //二维码配置
            Map<EncodeHintType, Object> config = new HashMap<>();
            //字符转码格式
            config.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // 容错率
            config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            // 二维码边框
            config.put(EncodeHintType.MARGIN, 0);
            // isShowQrCode marks this as the lookup used to build the code; if login info comes
            // back, its id card and name are added to the encoded URL.
            UserQrCodeLoginRequestDTO requestDTO = new UserQrCodeLoginRequestDTO();
            requestDTO.setPhone(phone);
            requestDTO.setIsShowQrCode(true);
            LoginInfoResDTO loginInfoResDTO = userService.qrCodeLogin(requestDTO);

            //二维码链接url
            StringBuilder longUrl = new StringBuilder();

            // For phone "123" the URL starts as prefix + "123", and becomes prefix +
            // "123&idCard=…&name=…" when user info is found.
            longUrl.append(qrCodeLoginUrlPrefix.concat(phone));

            if (null != loginInfoResDTO) {
                longUrl.append("&idCard=" + loginInfoResDTO.getUserInfo().getIdCard());
                longUrl.append("&name=" + loginInfoResDTO.getUserInfo().getUserName());
            }

            log.info("longUrl--" + longUrl);

            // Encoded as a 300×300 QR code using the hints above: UTF-8 text, error correction
            // level M and no margin.
            BitMatrix bitMatrix = new MultiFormatWriter()
                    .encode(longUrl.toString(), BarcodeFormat.QR_CODE, 300, 300, config);
            //输出二维码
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
    public APIResult qrCodeLogin(@Valid @RequestBody UserQrCodeLoginRequestDTO requestDTO) {
        // The access token is cached under "accessTokenKey". When the key is absent,
        // getAccessToken fetches a new token and caches it for 7100 seconds, so most requests skip
        // the remote call.
        Boolean aBoolean = redisService.getRedisTemplate().hasKey("accessTokenKey");
        String accessToken = null;
        if (aBoolean) {
            accessToken = (String)redisService.getRedisTemplate().opsForValue().get("accessTokenKey");
        }else{
            //从微信获取
            accessToken = getAccessToken();
        }
        //人脸核验判断
        String checkFace = getAccessTokenCheckFace(accessToken, requestDTO.getVerifyResult());
        log.error(checkFace);
        JSONObject faceInfo = JSONObject.parseObject(checkFace);
        // The user is looked up by the request's phone before the face result is judged, because
        // the stored name and id card are needed for the comparisons below.
        LoginInfoResDTO loginInfoResDTO = userService.qrCodeLogin(requestDTO);
        log.info("登录成功返回用户信息：{}", loginInfoResDTO);
        Integer errCode = (Integer)faceInfo.get("errcode");
        // Only errcode 0 leads on to the digest comparisons; any other code ends in the
        // face-verification failure.
        if (errCode == 0 ) {
            String nameMd5= (String)faceInfo.get("name_utf8_md5");
            String idCardMd5 = (String)faceInfo.get("id_card_number_md5");
            // All four checks must hold. The name digest from the face check must equal the MD5 of
            // both the submitted name and the stored user name, and the id card digest must equal
            // the MD5 of both the submitted id card and the stored one.
            boolean nameCompareOne = nameMd5.equals(DigestUtil.md5Hex(requestDTO.getName()));
            boolean nameCompareTwo = nameMd5.equals(DigestUtil.md5Hex(loginInfoResDTO.getUserInfo().getUserName()));
            boolean idCardMd5CompareOne = idCardMd5.equals(DigestUtil.md5Hex(requestDTO.getIdCard()));
            // 去掉存储前缀后再比对身份证号摘要
            String idCardSm4 = loginInfoResDTO.getUserInfo().getIdCard();
            // Example: a stored value "xy_db_encrypt_" + N becomes N, and MD5(N) is what is
            // compared with id_card_number_md5.
            String idCard = idCardSm4.replace("xy_db_encrypt_","");
            boolean idCardMd5CompareTwo= idCardMd5.equals(DigestUtil.md5Hex(idCard));
            if(nameCompareOne && nameCompareTwo && idCardMd5CompareOne && idCardMd5CompareTwo){
                // The client type is fixed to PC here rather than taken from a request header.
                LoginTokenResponseDTO loginTokenResponseDTO = tokenGenerator
                        .generateLoginToken(loginInfoResDTO, CTypeEnums.PC.toString());
                if (null == loginTokenResponseDTO) {
                    return APIResult.failed(APIResultCodeEnums.RESULT_EMPTY, "未找到数据");
                } else {
                    // 把登录信息放到redis中，供取回用
                    Boolean isMiniProgram = null == requestDTO.getIsMiniProgramLogin() ? false : requestDTO.getIsMiniProgramLogin();
                    if (!isMiniProgram) {
                        redisService.hSet(RedisKeyEnums.COMMON_USER_PHONE_TOKEN, requestDTO.getPhone(), loginTokenResponseDTO);
                    }
                    return APIResult.success(loginTokenResponseDTO);
                }
            }else {
                // Both failure branches report through AssertUtils; the trailing return supplies
                // the same failure as a result if the assertion does not end the request.
                AssertUtils.assertFalse(true, APIResultCodeEnums.ILLEGAL_PARAMETER, "人脸验证信息失败");
            }
        }else{
            AssertUtils.assertFalse(true, APIResultCodeEnums.ILLEGAL_PARAMETER, "人脸验证信息失败");
        }
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "人脸验证信息失败");

    }

    /**
     *  获取AccessToken
     * @return
     */
    public String getAccessToken(){
        // Requests a client_credential token, reads access_token from the JSON reply and caches it
        // for 7100 seconds under the key qrCodeLogin checks. On IOException the stack trace is
        // printed and null is returned, and nothing is cached.
        String accessToken = null;
        try {
            String url = "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=YOUR_APP_ID&secret=YOUR_APP_SECRET";
            String s = MyHttpClientUtils.sendHttpGet(url);
            log.error("==================s======================");
            JSONObject jsonObject = JSONObject.parseObject(s);
            accessToken = (String)jsonObject.get("access_token");
            redisService.getRedisTemplate().opsForValue().set("accessTokenKey", accessToken,7100L, TimeUnit.SECONDS);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return accessToken;
    }

    //AccessToken 调用核验接口
    public static String getAccessTokenCheckFace(String accessToken,String verifyResult){
        // Static and free of Redis; it sends {"verify_result": verifyResult} as the JSON body and
        // returns the raw response text, or an empty string on IOException.
        try {
            String url = "https://api.weixin.qq.com/cityservice/face/identify/getinfo?access_token="+accessToken;
            JSONObject json = new JSONObject();
            json.put("verify_result",verifyResult);
            String s = MyHttpClientUtils.sendHttpPost(url,json.toJSONString());
            return s;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 取回二维码登录后存放在redis中的token，并删除对应的key
     * @param phone
     * @return
     */
    @ApiOperation(value = "验证二维码登录是否完成", notes = "验证二维码登录是否完成")
    @RequestMapping(value = "/getQrCodeLoginToken/{phone}", method = RequestMethod.GET)
    public LoginTokenResponseDTO getQrCodeLoginToken(@PathVariable String phone) {
        // Read-then-delete: the parked token is returned once, and a later poll for the same phone
        // finds the field already removed until qrCodeLogin stores a new one.
        LoginTokenResponseDTO loginTokenResponseDTO = (LoginTokenResponseDTO) redisService.hGet(RedisKeyEnums.COMMON_USER_PHONE_TOKEN, phone);
        // 取出来后，删除对应的key
        redisService.hDelete(RedisKeyEnums.COMMON_USER_PHONE_TOKEN, phone);
        return loginTokenResponseDTO;

    }

    @RequestMapping(value = "gongdaoLoginSkip", method = RequestMethod.GET)
    @ApiOperation(value = "跳转公道登陆", notes = "跳转公道登陆")
    public APIResult gongdaoLoginSkip(HttpServletResponse response) throws IOException {
        String result = gongdaoService.gongdaoLoginSkip();
        // A null URL from the service is reported as UNEXCEPTED; any other string is returned as
        // the redirect target.
        if (null == result) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取跳转url失败");
        }
        return APIResult.success(result);
    }

    @ApiOperation(value = "获取公道回调登录信息", notes = "获取公道回调登录信息")
    @GetMapping("getGongdaoLoginToken")
    public APIResult getGongdaoLoginToken(@RequestParam(value = "code") String code,
            @RequestParam(value = "state") String state) {

        // The callback's state must still exist in GONDAO_OAUTH_STATE; an unknown or already-used
        // state fails before the code is exchanged.
        Object stateExist = redisService.get(RedisKeyEnums.GONDAO_OAUTH_STATE, state);
        if (null == stateExist) {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "获取用户信息失败");
        }

        // The code is exchanged before the state is deleted, so if the exchange throws, the state
        // remains and can be presented again.
        LoginInfoResDTO gongdaoLoginToken = gongdaoService.getGongdaoLoginToken(code);

        // 删除
        redisService.delete(RedisKeyEnums.GONDAO_OAUTH_STATE, state);

        // Tokens are issued with the PC client type and flagged as coming from this login, so
        // callers can tell them apart from ordinary logins.
        LoginTokenResponseDTO loginTokenResponseDTO = tokenGenerator
                .gondaoLoginToken(gongdaoLoginToken, CTypeEnums.PC.toString());
        loginTokenResponseDTO.setGondaoLogin(true);

        return APIResult.success(loginTokenResponseDTO);
    }

    @RequestMapping(value = "searchCaseWithShortUrl", method = RequestMethod.POST)
    @ApiOperation(value = "根据短网址查询案件信息ID和编号", notes = "根据短网址查询案件信息ID和编号")
    public LoginTokenResponseDTO searchCaseWithShortUrl(@Valid @RequestBody ShortUrlRequestDTO shortUrlRequestDTO,
            HttpServletRequest request) {
        // The short URL resolves to a user id and a law case id; no password or JWT check happens
        // on this path.
        ShortUrlResDTO resDTO = userService.searchCaseWithShortUrl(shortUrlRequestDTO);
        LoginInfoResDTO loginInfoResDTO = new LoginInfoResDTO();
        // A login identity is built by hand: the resolved user id with the display name "短网址",
        // STAFF person type, real-name flag set and the AREA_MANAGE role. Only these fields reach
        // the token generator.
        UserInfoDTO userInfo = new UserInfoDTO(resDTO.getUserId(), "短网址");
        userInfo.setPersonType(PersonTypeEnum.STAFF.name());
        userInfo.setIsRealName(true);
        userInfo.setRoleType(UserRoleEnum.AREA_MANAGE.name());
        loginInfoResDTO.setUserInfo(userInfo);
        LoginTokenResponseDTO tokenResDTO = tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
        // The case id is returned as a string with the token, so the client can open that case
        // directly.
        tokenResDTO.setCaseId(resDTO.getLawCaseId().toString());
        return tokenResDTO;
    }

    @RequestMapping(value = "checkWeak", method = RequestMethod.POST)
    @ApiOperation(value = "校验弱密码", notes = "校验弱密码")
    public Integer checkWeak(@Valid @RequestBody CheckWeakPwdRequestDTO requestDTO) {
        // The user id comes from the request body, not from the token.
        return userService.checkWeak(requestDTO.getUserId());
    }

    @RequestMapping(value = "forceUpdateStaffWeakPwd", method = RequestMethod.GET)
    @ApiOperation(value = "强制修改工作人员弱密码", notes = "强制修改工作人员弱密码")
    public Boolean forceUpdateStaffWeakPwd() {
        // The whole operation, including which staff are affected, lives in UserService; this
        // endpoint takes no input.
        return userService.forceUpdateStaffWeakPwd();
    }

    @RequestMapping(value = "ifFacialVerify", method = RequestMethod.GET)
    @ApiOperation(value = "是否进行人脸识别", notes = "是否进行人脸识别")
    public Boolean ifFacialVerify() {
        // Returns the service's decision on whether face verification is required; no caller id is
        // passed.
        return userService.ifFacialVerify();
    }

    @RequestMapping(value = "gdtyrzLoginSkip", method = RequestMethod.GET)
    @ApiOperation(value = "获取广东统一认证登录跳转地址", notes = "获取广东统一认证登录跳转地址")
    public APIResult gdtyrzLoginSkip(HttpServletRequest request) {
        request.getHeader("Origin");
        // Both null and blank URLs count as failure and are reported as UNEXCEPTED.
        String result = userService.gdtyrzLoginSkip();
        if (StringUtils.isBlank(result)) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取跳转url失败");
        }
        return APIResult.success(result);
    }

    @RequestMapping(value = "userLoginByGdtyrz", method = RequestMethod.GET)
    @ApiOperation(value = "广东统一认证登录", notes = "广东统一认证登录")
    public LoginTokenResponseDTO userLoginByGdtyrzApp(@RequestParam("code") String code, HttpServletRequest request) {
        // The callback code is wrapped in a request DTO for the service, which returns the
        // matching login info.
        CommonUserLoginByGdtyrzRequestDTO requestDTO = new CommonUserLoginByGdtyrzRequestDTO();
        requestDTO.setCode(code);
        LoginInfoResDTO loginInfoResDTO = userService
                .userLoginByGdtyrz(requestDTO);
        // A null login info is reported as RESULT_EMPTY before any token generation is attempted.
        AssertUtils.assertNotNull(loginInfoResDTO, APIResultCodeEnums.RESULT_EMPTY, "获取用户token信息失败");
        LoginTokenResponseDTO loginTokenRes = tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
        // The token is marked as a third-party login and carries the logout URL from the login
        // info, so the client can end the external session too.
        loginTokenRes.setThirdpartyLogin(true);
        loginTokenRes.setLoginOutUrl(loginInfoResDTO.getLoginOutUrl());
        return loginTokenRes;

    }
}
