/*
 * Issues a signed auth token and refresh token for a user whose login info has already been
 * resolved. generateLoginToken collects the user's role types, orders them with sortRole and
 * normalises the client type into a cType claim. It then signs both tokens through JWTUtils with
 * separate secrets and lifetimes read from configuration. getJwtAuthenticationToken works the
 * other way, parsing a token string with a given secret and turning any failure into an
 * AssertUtils result code.
 */
package com.dravivan.odr.mastiff.config;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.thridparty.LoginTokenResponseDTO;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class ThirdTokenGenerator {

    private static final Logger log = LoggerFactory.getLogger(ThirdTokenGenerator.class);

    /**
     * Auth and refresh tokens use separate secrets and separate lifetimes in minutes.
     */
    @Value("${jwt.auth.secret}")
    private String authJwtSecret;

    @Value("${jwt.refresh.secret}")
    private String refreshJwtSecret;

    @Value("${jwt.expireMinutes.authToken}")
    private int authTokenExpireMinutes;

    @Value("${jwt.expireMinutes.refreshToken}")
    private int refreshTokenExpireMinutes;

    @Resource
    private JWTUtils jwtUtils;

    public LoginTokenResponseDTO generateLoginToken(LoginInfoResDTO loginInfo, String ctype) {

        // Expiry is now plus the configured minutes, e.g. a call at 10:00 with 30 minutes gives a
        // 10:30 expiry; the refresh expiry is computed the same way a moment later.
        Date authTokenExpireTime = Java8DateUtil.getDate(
                LocalDateTime.now().plusMinutes(authTokenExpireMinutes));
        AppNameContextHolder.setAppName("hnswodr");
        Date refreshTokenExpireTime = Java8DateUtil.getDate(
                LocalDateTime.now().plusMinutes(refreshTokenExpireMinutes));
        UserInfoDTO userInfo = loginInfo.getUserInfo();
        List<String> roles = new ArrayList<>();
        // A null role list leaves roles empty; each role adds its role type string, duplicates
        // included.
        if (loginInfo.getUserRoles() != null) {
            for (UserRoleInfoDTO userRoleInfoDTO : loginInfo.getUserRoles()) {
                roles.add(userRoleInfoDTO.getRoleType());
            }
        }
        // 角色排序
        roles = sortRole(roles);

        Map<String,Object> map = new HashMap<>();
        // ANDROID or IOS, compared ignoring case, becomes APP; PC becomes a new random
        // 10-character value on every login; any other value, including null, is stored unchanged.
        if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(ctype) || CTypeEnums.IOS.toString().equalsIgnoreCase(ctype)) {
            ctype = "APP";
        } else if (CTypeEnums.PC.toString().equalsIgnoreCase(ctype)) {
            ctype = RandomValue.getRandomCharAndNumr(10);
        }
        map.put("cType",ctype);

        // Both tokens carry the same subject, name, person type, sorted roles and cType claim, and
        // differ only in secret, expiry and token type; the lifetime also goes in as a long, e.g.
        // 30 becomes 30L.
        String authToken = jwtUtils
                .generateJWTToken(authTokenExpireTime, userInfo.getUserId() + "",
                        userInfo.getUserName(), userInfo.getPersonType(), roles, map, authJwtSecret,
                        Long.parseLong(authTokenExpireMinutes+""), TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);

        String refreshToken = jwtUtils
                .generateJWTToken(refreshTokenExpireTime, userInfo.getUserId() + "",
                        userInfo.getUserName(), userInfo.getPersonType(), roles, map,
                        refreshJwtSecret,
                        Long.parseLong(refreshTokenExpireMinutes+""), TimeUnit.MINUTES,
                        JWTTokenTypeEnums.REFRESH_TOKEN);

        LoginTokenResponseDTO token = new LoginTokenResponseDTO();
        token.setLoginInfo(loginInfo);
        token.setAuthToken(authToken);
        token.setRefreshToken(refreshToken);

        return token;
    }

    /**
     * Parses tokenStr with jwtSecret. An expired token is reported as USER_NOT_LOGIN, other API
     * errors keep their own code, assertion errors are raised again with their code, and any other
     * exception becomes ILLEGAL_PARAMETER with the exception text.
     */
    private JWTAuthenticationToken getJwtAuthenticationToken(String tokenStr, String jwtSecret) {

        JWTAuthenticationToken token = null;
        try {
            token = jwtUtils.generateAuthenticationToken(tokenStr, jwtSecret);
        } catch (APIBusinessException api) {
            // Result codes are compared through their string forms.
            if (APIResultCodeEnums.AUTH_TOKEN_EXPIRE.toString()
                    .equals(api.getApiResultCode().toString())) {
                AssertUtils
                        .assertTrue(false, APIResultCodeEnums.USER_NOT_LOGIN,
                                APIResultCodeEnums.USER_NOT_LOGIN.desc());
            } else {
                AssertUtils
                        .assertTrue(false, api.getApiResultCode(), api.getApiResultCode().desc());
            }
        } catch (AssertUtils.AssertionException assertionException) {
            AssertUtils.assertTrue(false, assertionException.getResultCode(), assertionException.getResultCode().desc());
        } catch (Exception e) {
            AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, e.toString());
        }

        // Also covers a parse that returned null without throwing.
        AssertUtils
                .assertNotNull(token, ErrorCode.ILLEGAL_PARAMETER, "获取刷新token的信息的结果为null");

        return token;
    }

    /**
     * 角色排序
     */
    private List<String> sortRole(List<String> roles) {
        // Null or empty lists are returned as given.
        if (CollectionUtils.isEmpty(roles)) {
            return roles;
        }
        // Sorts role types ascending by the value RoleTypeEnum gives each name, into a new list;
        // e.g. with A=2 and B=1, [A, B] becomes [B, A]. Sorting this ordered stream is stable, so
        // equal values keep their order.
        return roles.stream().sorted(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                Integer sort1 = RoleTypeEnum.getSortByEnumName(o1);
                Integer sort2 = RoleTypeEnum.getSortByEnumName(o2);
                return sort1.compareTo(sort2);
            }
        }).collect(Collectors.toList());
    }
}
