/*
 * Issues and reads the JWT pair used at login. generateLoginToken signs an auth token and a
 * refresh token, each with its own configured secret and lifetime, and both carry the same user
 * id, name, person type, role list and cType claim. It packs them with the login info and
 * mediation room info into one response. The two getters parse a token with the auth secret only.
 * They return null instead of throwing for blank tokens, tokens that fail to parse, and tokens
 * that lack the claim.
 */
package com.dravivan.odr.peace.service.util;

import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.LoginTokenResponseDTO;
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

@Component
public class TokenGeneratorParse {

    private static final Logger log = LoggerFactory.getLogger(TokenGeneratorParse.class);

    /**
     * None of the jwt.* placeholders has a default, so the bean cannot be created if any key is
     * missing. All lifetimes are in minutes.
     */
    @Value("${jwt.auth.secret}")
    private String authJwtSecret;

    @Value("${jwt.refresh.secret}")
    private String refreshJwtSecret;

    @Value("${jwt.expireMinutes.authToken}")
    private int authTokenExpireMinutes;

    @Value("${jwt.expireMinutes.refreshToken}")
    private int refreshTokenExpireMinutes;

    @Value("${jwt.expireMinutes.visitorSystemAuthToken}")
    private int visitorSystemAuthTokenExpireMinutes;

    @Value("${jwt.expireMinutes.visitorSystemRefreshToken}")
    private int visitorSystemRefreshTokenExpireMinutes;

    @Resource
    private JWTUtils jwtUtils;

    /**
     * 解析jwtToken 获取userId
     *
     * @param jwtToken authToken
     * @return userId
     */
    public Long getUserIdByJWTToken(String jwtToken) {
        if (StringUtils.isBlank(jwtToken)) {
            return null;
        }
        // 解析jwtToken 并取出userId
        Claims claims = null;
        // Every parse failure is logged with its message only and becomes a null result, so a
        // caller cannot tell a bad token from a blank one.
        try {
            claims = jwtUtils.parseJWTToken(jwtToken, authJwtSecret);
        } catch (Exception e) {
            log.info("parseJWTToken error {}", e.getMessage());
        }
        if (claims == null) {
            return null;
        }
        // The claim goes through toString and then Long.valueOf, so a numeric 42 or a string "42"
        // both give 42L. A non-numeric claim throws NumberFormatException, which is not caught
        // here.
        return claims.get("userId") == null ? null : Long.valueOf(claims.get("userId").toString());
    }

    /**
     * 解析jwtToken 获取userName
     *
     * @param jwtToken authToken
     * @return userName
     */
    public String getUserNameByJWTToken(String jwtToken) {
        if (StringUtils.isBlank(jwtToken)) {
            return null;
        }
        // 解析jwtToken 并取出userName
        Claims claims = null;
        try {
            claims = jwtUtils.parseJWTToken(jwtToken, authJwtSecret);
        } catch (Exception e) {
            log.info("parseJWTToken error {}", e.getMessage());
        }
        if (claims == null) {
            return null;
        }
        // A claim that is not a string is returned as its toString text.
        return claims.get("userName") == null ? null : claims.get("userName").toString();
    }

    /**
     * 生成jwtToken和refreshToken
     *
     * @return LoginTokenResponseDTO
     */
    public LoginTokenResponseDTO generateLoginToken(LoginInfoResDTO loginInfo, String ctype,
            RedisMediationRoomInfoDTO mediationInfo) {
        // Expiry is now plus the configured minutes, taken from two separate now() calls. For
        // example, with authTokenExpireMinutes at 30, the auth token expires 30 minutes after this
        // line runs.
        Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(authTokenExpireMinutes));
        Date refreshTokenExpireTime = Java8DateUtil
                .getDate(LocalDateTime.now().plusMinutes(refreshTokenExpireMinutes));

        // loginInfo and its user info must be non-null, because both are dereferenced without a
        // check. A null role list gives an empty roles list instead.
        UserInfoDTO userInfo = loginInfo.getUserInfo();
        List<String> roles = new ArrayList<>();
        if (loginInfo.getUserRoles() != null) {
            for (UserRoleInfoDTO userRoleInfoDTO : loginInfo.getUserRoles()) {
                roles.add(userRoleInfoDTO.getRoleType());
            }
        }

        Map<String, Object> map = new HashMap<>();
        // Android and iOS, in any letter case, both become "APP". PC becomes the value of
        // RandomValue.getRandomCharAndNumr(10), drawn anew for each login. Any other value,
        // including null, since equalsIgnoreCase(null) is false, is stored unchanged.
        if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(ctype) || CTypeEnums.IOS.toString().equalsIgnoreCase(ctype)) {
            // ios和安卓统一为APP端
            ctype = "APP";
        } else if (CTypeEnums.PC.toString().equalsIgnoreCase(ctype)) {
            ctype = RandomValue.getRandomCharAndNumr(10);
        }
        map.put("cType", ctype);
        // The same map instance goes into both tokens, so both carry the same cType. A null user
        // id becomes the string "null" through concatenation. Long.parseLong of the int's text
        // just widens it, so 30 becomes 30L.
        String authToken = jwtUtils.generateJWTToken(authTokenExpireTime, userInfo.getUserId() + "",
                userInfo.getUserName(), userInfo.getPersonType(), roles, map, authJwtSecret,
                Long.parseLong(authTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        String refreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, userInfo.getUserId() + "",
                userInfo.getUserName(), userInfo.getPersonType(), roles, map, refreshJwtSecret,
                Long.parseLong(refreshTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);

        // mediationInfo is passed through unchanged and may be null.
        LoginTokenResponseDTO token = new LoginTokenResponseDTO();
        token.setLoginInfo(loginInfo);
        token.setAuthToken(authToken);
        token.setRefreshToken(refreshToken);
        token.setMediationInfoDTO(mediationInfo);

        return token;
    }
}
