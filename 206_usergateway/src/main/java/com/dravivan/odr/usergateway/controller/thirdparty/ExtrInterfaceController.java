/*
 * Exposes three third-party endpoints under /userGateway/extra: one issues a short-lived auth
 * token, one hands out a login public key, and one logs a user in by mobile and returns a login
 * token. The token and login endpoints rely on ThirdpartyAppContextHolder already holding the
 * calling app's config. Because every path here contains "/extra", ResponseBodyWrapper sends their
 * return values through extraReturn, which wraps them in ObjectResult. That method also
 * AES-encrypts the body of userLogin, which carries AESEncryptAnnotation.
 */
package com.dravivan.odr.usergateway.controller.thirdparty;

import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.referee.annotation.AESEncryptAnnotation;
import com.dravivan.odr.referee.annotation.ExtrAccessAnnotation;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.common.utils.AESUtil;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.usergateway.service.util.RSACoderUtil;

import io.swagger.annotations.ApiOperation;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/userGateway/extra")
@RestController
public class ExtrInterfaceController {

    private static final Logger log = LoggerFactory.getLogger(ExtrInterfaceController.class);

    @Resource
    private ExtraInterfaceService extraInterfaceService;
    @Resource
    private RSACoderUtil rsaCoderUtil;
    @Resource
    private RedisService redisService;
    @Resource
    private UserService userService;
    @Resource
    private TokenGenerator tokenGenerator;

    @ApiOperation(value = "获取认证token", notes = "获取认证token")
    @RequestMapping(value = "/getAuthToken", method = {RequestMethod.POST, RequestMethod.GET})
    @ExtrAccessAnnotation(verifyToken = false)
    public String getAuthToken() {
        // Reads the calling app's config (appId, appSecret) from the context holder; the fields
        // are dereferenced below without a null check.
        ThirdPartyConfigResDTO thirdpartyConfig = ThirdpartyAppContextHolder.getApp();
        String token = "";
        // token was just set to empty, so this branch runs on every call and a fresh token is
        // issued each time.
        if (StringUtils.isBlank(token)) {
            // The plaintext is appId, then a separator-less UUID, then appSecret, all run
            // together. It is AES-encrypted with PlatformConfig.getSystem() as the key, so each
            // call yields a different token even for the same app.
            token = AESUtil.encrypt(thirdpartyConfig.getAppId() + UUIDUtils.uuidWithoutSeparator() + thirdpartyConfig.getAppSecret(), PlatformConfig.getSystem());
            // 存储redis，token有效期30分钟
            String key = String.format("%s_%s", "THIRD_PARTY_TOKEN", thirdpartyConfig.getAppId());
            // The Redis key is per app, for example appId "A1" gives "THIRD_PARTY_TOKEN_A1". A
            // Redis SET replaces any earlier token for that app and restarts the 30-minute expiry.
            redisService.getRedisTemplate().opsForValue().set(key, token, 30L, TimeUnit.MINUTES);
        }
        // The String return type makes ResponseBodyWrapper.extraReturn JSON-serialize the
        // ObjectResult wrapper rather than return the object.
        return token;
    }

    @ApiOperation(value = "获取登录公钥", notes = "获取登录公钥")
    @RequestMapping(value = "/getPublicKey", method = {RequestMethod.POST, RequestMethod.GET})
    @ExtrAccessAnnotation(verifyToken = false)
    public String getPublicKey() {
        ThirdpartyAppContextHolder.getApp();
        // The key comes from rsaCoderUtil.getRandomPublicKey(); the result of the context lookup
        // above is discarded.
        return rsaCoderUtil.getRandomPublicKey();
    }

    @ApiOperation(value = "登录", notes = "登录")
    @RequestMapping(value = "/userLogin", method = RequestMethod.POST)
    @ExtrAccessAnnotation(verifyToken = false)
    @AESEncryptAnnotation
    public LoginTokenResponseDTO userLogin(@RequestBody @Valid CommonUserLoginByMobileRequestDTO requestDTO, HttpServletRequest request) {
        // Login is delegated to UserService with the validated mobile-login DTO and the raw
        // request.
        LoginInfoResDTO loginInfo = userService.userLoginByMobile(requestDTO, request);
        // Menu and role data are cleared before token generation, so neither reaches the token
        // generator or the response.
        loginInfo.setUserMenuInfo(null);
        loginInfo.setUserRoles(null);
        // The client type is taken from the "cType" request header and may be null if the header
        // is absent. The returned DTO is later AES-encrypted with the app secret in extraReturn
        // because of AESEncryptAnnotation.
        return tokenGenerator.generateLoginToken(loginInfo, request.getHeader("cType"));
    }

}
