/*
 * Issues and renews paired JWTs (a short-lived auth token and a longer refresh token) for regular
 * and visitor-system users, and reads the user id back from an auth token. Every method delegates
 * signing and parsing to the injected JWTUtils, which is handed one of two configured secrets:
 * auth tokens always use authJwtSecret and refresh tokens always use refreshJwtSecret. The regular
 * and visitor flows differ only in which expiry settings they read. Refreshing parses the old
 * refresh token and copies its user id, name, person type, roles and attributes into a brand-new
 * pair.
 */
package com.dravivan.odr.peace.security;

import cn.hutool.core.collection.CollectionUtil;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.RefreshTokenResponseDTO;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.jsonwebtoken.Claims;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * token生成
 */
@Component
public class TokenGenerator {

    private static final Logger log = LoggerFactory.getLogger(TokenGenerator.class);

    /**
     * 令牌生成密钥
     */
    @Value("${jwt.auth.secret}")
    private String authJwtSecret;

    /**
     * 刷新令牌密钥
     */
    @Value("${jwt.refresh.secret}")
    private String refreshJwtSecret;

    /**
     * token过期时间
     */
    @Value("${jwt.expireMinutes.authToken}")
    private int authTokenExpireMinutes;

    /**
     * refreshToken过期时间
     */
    @Value("${jwt.expireMinutes.refreshToken}")
    private int refreshTokenExpireMinutes;
    /**
     * 状态监测访客系统token过期时间
     */
    @Value("${jwt.expireMinutes.visitorSystemAuthToken}")
    private int visitorSystemAuthTokenExpireMinutes;

    /**
     * 状态监测访客系统refreshToken过期时间
     */
    @Value("${jwt.expireMinutes.visitorSystemRefreshToken}")
    private int visitorSystemRefreshTokenExpireMinutes;

    /**
     * Does all signing, parsing and logout bookkeeping; this class only picks the secret, expiry
     * and token type for each call.
     */
    @Resource
    private JWTUtils jwtUtils;

    /**
     * 登陆
     *
     * @param loginInfo 返回用户信息
     * @param cType 客户端类型
     * @return 用户token信息
     */
    public LoginTokenResponseDTO generateLoginToken(LoginInfoResDTO loginInfo, String cType, RedisMediationRoomInfoDTO mediationInfo) {
        //过期时间
        Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(this.authTokenExpireMinutes));
        // Both expiries count from the moment of the call, so a 30-minute setting yields a Date 30
        // minutes from now. The same value is also passed below as a long with TimeUnit.MINUTES.
        Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(this.refreshTokenExpireMinutes));
        // 会员信息
        UserInfoDTO userInfo = loginInfo.getUserInfo();
        List<String> roles = new ArrayList<>();
        // A null role list yields a token with an empty roles list rather than failing.
        if (loginInfo.getUserRoles() != null) {
            for (UserRoleInfoDTO userRoleInfoDTO : loginInfo.getUserRoles()) {
                roles.add(userRoleInfoDTO.getRoleType());
            }
        }
        // One attribute map is shared by both tokens, so the auth and refresh token always carry
        // the same cType value.
        Map<String, Object> map = new HashMap<>();

        // Android and iOS collapse to the single value "APP". PC becomes a fresh 10-character
        // random string per login, which the two tokens share. Any other value, including null, is
        // stored unchanged, because equalsIgnoreCase(null) is false.
        if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(cType) || CTypeEnums.IOS.toString().equalsIgnoreCase(cType)) {
            cType = "APP";
        } else if (CTypeEnums.PC.toString().equalsIgnoreCase(cType)) {
            //PC端使用随机10位字符串
            cType = RandomValue.getRandomCharAndNumr(10);
        }
        map.put("cType", cType);

        // Long.parseLong(x + "") only widens the int minutes to a long, for example 30 becomes
        // 30L.
        String authToken = jwtUtils.generateJWTToken(authTokenExpireTime, userInfo.getUserId() + "",
                userInfo.getUserName(), userInfo.getPersonType(), roles, map, this.authJwtSecret,
                Long.parseLong(this.authTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        String refreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, userInfo.getUserId() + "",
                userInfo.getUserName(), userInfo.getPersonType(), roles, map, this.refreshJwtSecret,
                Long.parseLong(this.refreshTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);

        LoginTokenResponseDTO token = new LoginTokenResponseDTO();
        token.setLoginInfo(loginInfo);
        token.setAuthToken(authToken);
        token.setRefreshToken(refreshToken);
        // The mediation room info goes only into the response, not into either token's claims.
        token.setMediationInfoDTO(mediationInfo);
        return token;
    }


    /**
     * 访客系统用户生成登录token
     */
    public LoginTokenResponseDTO visitorSystemGenerateLoginToken(LoginInfoResDTO loginInfo, String cType) {
        //过期时间
        Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(this.visitorSystemAuthTokenExpireMinutes));
        Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(this.visitorSystemRefreshTokenExpireMinutes));
        // 会员信息
        UserInfoDTO userInfo = loginInfo.getUserInfo();
        List<UserRoleInfoDTO> userRoles = loginInfo.getUserRoles();
        List<String> roles = new ArrayList<>();
        // Unlike the regular login, this guard treats both null and an empty role list as "no
        // roles".
        if(CollectionUtil.isNotEmpty(userRoles)){
            for (UserRoleInfoDTO userRole : userRoles) {
                roles.add(userRole.getRoleType());
            }
        }
        Map<String, Object> map = new HashMap<>();

        if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(cType) || CTypeEnums.IOS.toString().equalsIgnoreCase(cType)) {
            cType = "APP";
        } else if (CTypeEnums.PC.toString().equalsIgnoreCase(cType)) {
            //PC端使用随机10位字符串
            cType = RandomValue.getRandomCharAndNumr(10);
        }
        map.put("cType", cType);

        String authToken = jwtUtils.generateJWTToken(authTokenExpireTime, userInfo.getUserId() + "",
                userInfo.getUserName(), userInfo.getPersonType(), roles, map, this.authJwtSecret,
                Long.parseLong(this.visitorSystemAuthTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        String refreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, userInfo.getUserId() + "",
                userInfo.getUserName(), userInfo.getPersonType(), roles, map, this.refreshJwtSecret,
                Long.parseLong(this.visitorSystemRefreshTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);

        LoginTokenResponseDTO token = new LoginTokenResponseDTO();
        token.setLoginInfo(loginInfo);
        token.setAuthToken(authToken);
        token.setRefreshToken(refreshToken);
        // Unlike generateLoginToken, the response carries no mediation info.
        return token;
    }

    /**
     * 用刷新令牌重置token
     *
     * @param refreshToken 刷新令牌
     * @return 新的token和刷新令牌
     */
    public RefreshTokenResponseDTO refreshToken(String refreshToken) {
        //过期时间
        Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(this.authTokenExpireMinutes));
        Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(this.refreshTokenExpireMinutes));
        //将刷新token进行分解生成刷新token信息
        JWTAuthenticationToken token = null;
        try {
            // The refresh token must verify against refreshJwtSecret; an auth token signed with
            // the other secret will not parse here.
            token = jwtUtils.generateAuthenticationToken(refreshToken, refreshJwtSecret);
        } catch (APIBusinessException e) {
            // An expired refresh token is reported as USER_NOT_LOGIN, so the client must log in
            // again. Any other APIBusinessException is re-raised through AssertUtils with its own
            // result code.
            if (APIResultCodeEnums.AUTH_TOKEN_EXPIRE.toString().equals(e.getApiResultCode().toString())) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.USER_NOT_LOGIN, APIResultCodeEnums.USER_NOT_LOGIN.desc());
            } else {
                AssertUtils.assertTrue(false, e.getApiResultCode(), e.getApiResultCode().desc());
            }
        } catch (AssertUtils.AssertionException e) {
            AssertUtils.assertTrue(false, e.getResultCode(), e.getResultCode().desc());
        } catch (Exception e) {
            // Any unexpected parsing failure is reported as ILLEGAL_PARAMETER, with the exception
            // text as the message.
            AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, e.toString());
        }

        // Guards the case where parsing produced no token, so the token dereferences below see a
        // value.
        AssertUtils.assertNotNull(token, ErrorCode.ILLEGAL_PARAMETER, "获取刷新token的信息的结果为null");

        // 重新生成token
        String newAuthToken = jwtUtils.generateJWTToken(authTokenExpireTime, token.getUserId() + "",
                token.getUserName(), token.getPersonType(), token.getRoles(), token.getAttributes(),
                this.authJwtSecret, Long.parseLong(this.authTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        // The new pair reuses the old token's roles and attributes, so cType (for example a PC
        // random string) stays the same across refreshes. Both expiries restart from now.
        String newRefreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, token.getUserId() + "",
                token.getUserName(), token.getPersonType(), token.getRoles(), token.getAttributes(),
                this.refreshJwtSecret, Long.parseLong(this.refreshTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);

        RefreshTokenResponseDTO refreshTokenDTO = new RefreshTokenResponseDTO();
        refreshTokenDTO.setAuthToken(newAuthToken);
        refreshTokenDTO.setRefreshToken(newRefreshToken);
        return refreshTokenDTO;
    }


    /**
     * 重刷访客系统的refreshToken
     */
    public RefreshTokenResponseDTO visitorSystemRefreshToken(String refreshToken){
        //过期时间
        Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(this.visitorSystemAuthTokenExpireMinutes));
        Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(this.visitorSystemRefreshTokenExpireMinutes));
        //将刷新token进行分解生成刷新token信息
        JWTAuthenticationToken token = null;
        try {
            // Visitor refresh tokens are verified with the same refreshJwtSecret as regular ones;
            // only the new expiry durations differ.
            token = jwtUtils.generateAuthenticationToken(refreshToken, refreshJwtSecret);
            log.info("解析后的token{}",token);
        } catch (APIBusinessException e) {
            log.info("APIBusinessException{}",e);
            // The error mapping matches refreshToken: expiry becomes USER_NOT_LOGIN and other API
            // errors keep their code.
            if (APIResultCodeEnums.AUTH_TOKEN_EXPIRE.toString().equals(e.getApiResultCode().toString())) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.USER_NOT_LOGIN, APIResultCodeEnums.USER_NOT_LOGIN.desc());
            } else {
                AssertUtils.assertTrue(false, e.getApiResultCode(), e.getApiResultCode().desc());
            }
        } catch (AssertUtils.AssertionException e) {
            AssertUtils.assertTrue(false, e.getResultCode(), e.getResultCode().desc());
        } catch (Exception e) {
            AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, e.toString());
        }

        AssertUtils.assertNotNull(token, ErrorCode.ILLEGAL_PARAMETER, "获取刷新token的信息的结果为null");

        // 重新生成token
        String newAuthToken = jwtUtils.generateJWTToken(authTokenExpireTime, token.getUserId() + "",
                token.getUserName(), token.getPersonType(), token.getRoles(), token.getAttributes(),
                this.authJwtSecret, Long.parseLong(this.visitorSystemAuthTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        // The new tokens use the visitor expiry settings, even though the secrets are the shared
        // ones.
        String newRefreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, token.getUserId() + "",
                token.getUserName(), token.getPersonType(), token.getRoles(), token.getAttributes(),
                this.refreshJwtSecret, Long.parseLong(this.visitorSystemRefreshTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);

        RefreshTokenResponseDTO refreshTokenDTO = new RefreshTokenResponseDTO();
        refreshTokenDTO.setAuthToken(newAuthToken);
        refreshTokenDTO.setRefreshToken(newRefreshToken);
        return refreshTokenDTO;
    }

    /**
     * Returns null for a blank token, a token that fails to parse with the auth secret, or a token
     * without a userId claim. Otherwise the claim is converted through its string form; for
     * example a claim of 42 becomes "42" and then 42L. A non-numeric claim makes Long.valueOf
     * throw.
     */
    public Long getUserIdByJWTToken(String jwtToken) {
        if (StringUtils.isBlank(jwtToken)) {
            return null;
        }
        Claims claims = null;
        try {
            claims = jwtUtils.parseJWTToken(jwtToken, this.authJwtSecret);
        } catch (Exception e) {
            // Parse failures are only logged at info level and turned into a null result, so
            // callers cannot tell an expired token from a malformed one.
            log.info("parseJWTToken error {}", e.getMessage());
        }
        if (claims == null) {
            return null;
        }

        return claims.get("userId") == null ? null : Long.valueOf(claims.get("userId").toString());
    }

    /**
     * Passes the auth token and auth secret to JWTUtils, which clears the link it keeps between
     * the user id and this token.
     */
    public void loginOut(String jwtToken){
        jwtUtils.clearUserIdAndTokenRelationship(jwtToken, this.authJwtSecret);
    }
}
