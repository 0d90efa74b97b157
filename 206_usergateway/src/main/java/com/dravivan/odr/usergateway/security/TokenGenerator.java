/*
 * Issues, checks and renews JWT access and refresh token pairs for the user gateway. Both login
 * methods build a role list ordered by RoleTypeEnum sort value and a "cType" claim map from the
 * client type. They then ask JWTUtils for an access token signed with the auth secret and a
 * refresh token signed with the refresh secret. refreshToken reads an incoming refresh token with
 * the refresh secret and re-signs its user data into a new pair. generateAuthenticationToken,
 * getUserIdByJWTToken and loginOut all work on access tokens with the auth secret.
 */
package com.dravivan.odr.usergateway.security;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RefreshTokenResponseDTO;

import io.jsonwebtoken.Claims;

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

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 生成token的类
 */
@Component
public class TokenGenerator {

  private static final Logger log = LoggerFactory.getLogger(TokenGenerator.class);

  /**
   * Access tokens are generated and parsed with authJwtSecret, and refresh tokens with
   * refreshJwtSecret, so every generate call must use the same secret as the parse call meant to
   * read that token.
   */
  @Value("${jwt.auth.secret}")
  private String authJwtSecret;
  @Value("${jwt.refresh.secret}")
  private String refreshJwtSecret;
  @Value("${jwt.expireMinutes.authToken}")
  private int authTokenExpireMinutes;
  @Value("${jwt.expireMinutes.refreshToken}")
  private int refreshTokenExpireMinutes;
  /**
   * Used only for the access token in gondaoLoginToken; that method's refresh token still uses
   * refreshTokenExpireMinutes.
   */
  @Value("${gongdao.expireMinutes}")
  private int gondaoTokenExpireMinutes;
  @Resource
  private JWTUtils jwtUtils;

  /**
   * 生成登录令牌
   */
  public LoginTokenResponseDTO generateLoginToken(LoginInfoResDTO loginInfo, String ctype) {
    // 计算到期日期
    Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(authTokenExpireMinutes));
    // Sets the app name on the context holder before the JWTUtils calls below; gondaoLoginToken
    // does not set it.
    AppNameContextHolder.setAppName("hnswodr");
    Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(refreshTokenExpireMinutes));

    // jwt的userId == userId
    UserInfoDTO userInfo = loginInfo.getUserInfo();
    List<String> roles = new ArrayList<>();
    // A null role list leaves roles empty rather than failing.
    if (loginInfo.getUserRoles() != null)
      for (UserRoleInfoDTO userRoleInfoDTO : loginInfo.getUserRoles()) {
        roles.add(userRoleInfoDTO.getRoleType());
      }
    roles = sortRole(roles);
    Map<String, Object> map = new HashMap<>();
    // ANDROID or IOS, in any case, becomes "APP". PC becomes a random 10-character string, so each
    // PC login gets its own cType. Any other value, including null, goes into the map unchanged,
    // because equalsIgnoreCase(null) is false.
    if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(ctype)
            || CTypeEnums.IOS.toString().equalsIgnoreCase(ctype)) {
      ctype = "APP";
    }
    else if (CTypeEnums.PC.toString().equalsIgnoreCase(ctype)) {
      ctype = RandomValue.getRandomCharAndNumr(10);
    }
    map.put("cType", ctype);


    // Expiry is passed twice, as an absolute Date and as a minute count with TimeUnit.MINUTES. The
    // int is widened through a string, so 30 becomes "30" and then 30L. Both tokens share the same
    // roles and claim map.
    String authToken = jwtUtils.generateJWTToken(authTokenExpireTime, userInfo.getUserId() + "",
            userInfo.getUserName(), userInfo.getPersonType(), roles, map, authJwtSecret,Long.parseLong(authTokenExpireMinutes + ""), TimeUnit.MINUTES,
            JWTTokenTypeEnums.TOKEN);
    String refreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, userInfo.getUserId() + "",
            userInfo.getUserName(), userInfo.getPersonType(), roles, map, refreshJwtSecret,Long.parseLong(refreshTokenExpireMinutes + ""),
            TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);

    // The response returns the caller's loginInfo together with both new tokens.
    LoginTokenResponseDTO token = new LoginTokenResponseDTO();
    token.setLoginInfo(loginInfo);
    token.setAuthToken(authToken);
    token.setRefreshToken(refreshToken);
    return token;
  }

  /**
   * 公道登录生成令牌
   * @param loginInfo
   * @param ctype
   * @return
   */
  public LoginTokenResponseDTO gondaoLoginToken(LoginInfoResDTO loginInfo, String ctype) {
    // 计算到期日期
    Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(gondaoTokenExpireMinutes));
    // Only the access token lifetime differs from generateLoginToken; the steps below repeat it.
    Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(refreshTokenExpireMinutes));

    // jwt的userId == userId
    UserInfoDTO userInfo = loginInfo.getUserInfo();
    List<String> roles = new ArrayList<>();
    if (loginInfo.getUserRoles() != null)
      for (UserRoleInfoDTO userRoleInfoDTO : loginInfo.getUserRoles()) {
        roles.add(userRoleInfoDTO.getRoleType());
      }
    roles = sortRole(roles);
    Map<String, Object> map = new HashMap<>();
    if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(ctype)
            || CTypeEnums.IOS.toString().equalsIgnoreCase(ctype)) {
      ctype = "APP";
    }
    else if (CTypeEnums.PC.toString().equalsIgnoreCase(ctype)) {
      ctype = RandomValue.getRandomCharAndNumr(10);
    }
    map.put("cType", ctype);

    String authToken = jwtUtils.generateJWTToken(authTokenExpireTime, userInfo.getUserId() + "",
            userInfo.getUserName(), userInfo.getPersonType(), roles, map, authJwtSecret,Long.parseLong(gondaoTokenExpireMinutes + ""), TimeUnit.MINUTES,
            JWTTokenTypeEnums.TOKEN);
    String refreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, userInfo.getUserId() + "",
            userInfo.getUserName(), userInfo.getPersonType(), roles, map, refreshJwtSecret,Long.parseLong(refreshTokenExpireMinutes + ""),
            TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);

    LoginTokenResponseDTO token = new LoginTokenResponseDTO();
    token.setLoginInfo(loginInfo);
    token.setAuthToken(authToken);
    token.setRefreshToken(refreshToken);
    return token;
  }

  /**
   * 获取认证信息
   * 
   * 在已有token的情况下调用该方法
   * 
   * @param tokenStr
   * @return
   */
  public Authentication generateAuthenticationToken(String tokenStr) {
    // Parses with the auth secret, so this path expects an access token.
    JWTAuthenticationToken token = getJwtAuthenticationToken(tokenStr,authJwtSecret);
    return token;
  }

  /**
   * 获取信息
   * 
   */
  private JWTAuthenticationToken getJwtAuthenticationToken(String tokenStr,String jwtSecret) {
    // Each catch maps a failure to a result code through AssertUtils.assertTrue(false, ...). An
    // expired token becomes USER_NOT_LOGIN, and other business errors keep their own code.
    // Assertion errors keep their result code, and anything else becomes ILLEGAL_PARAMETER with
    // the exception text.
    JWTAuthenticationToken token = null;
    try {
      // 通过token取到用户信息
      token = jwtUtils.generateAuthenticationToken(tokenStr, jwtSecret);
    } catch (APIBusinessException e) {
      // Codes are compared by their string form, not by identity.
      if (APIResultCodeEnums.AUTH_TOKEN_EXPIRE.toString().equals(e.getApiResultCode().toString())) {
        AssertUtils.assertTrue(false, APIResultCodeEnums.USER_NOT_LOGIN,
            APIResultCodeEnums.USER_NOT_LOGIN.desc());
      } else {
        AssertUtils.assertTrue(false, e.getApiResultCode(), e.getApiResultCode().desc());
      }
    } catch (AssertUtils.AssertionException e) {
      AssertUtils.assertTrue(false, e.getResultCode(), e.getResultCode().desc());
    } catch (Exception e) {
      AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, e.toString());
    }
    // Final guard: whatever happened above, a null token is rejected here with ILLEGAL_PARAMETER.
    AssertUtils.assertNotNull(token, ErrorCode.ILLEGAL_PARAMETER, "获取刷新token的信息的结果为null");
    return token;
  }

  /**
   * 通过刷新token生成最新的accessToken和refreshToken
   * 
   * @param refreshToken
   * @return
   */
  public RefreshTokenResponseDTO refreshToken(String refreshToken) {

    // 计算到期日期
    Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(authTokenExpireMinutes));
    // Both new expiry times are counted from now, so each refresh gives a new refresh token a full
    // refreshTokenExpireMinutes lifetime.
    Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(refreshTokenExpireMinutes));

    // The refresh token is parsed with the refresh secret. Its user id, name, person type, roles
    // and attributes are then copied into the new pair, so no user lookup happens here.
    JWTAuthenticationToken token = getJwtAuthenticationToken(refreshToken,refreshJwtSecret);

    // 刷新需要返回最新的accessToken和refreshToken
    String newAuthToken = jwtUtils.generateJWTToken(authTokenExpireTime, token.getUserId() + "",
            token.getUserName(), token.getPersonType(), token.getRoles(), token.getAttributes(), authJwtSecret,Long.parseLong(authTokenExpireMinutes + ""),
            TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
    // The refresh token is replaced along with the access token, so the caller must store both
    // returned values.
    String newRefreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, token.getUserId() + "",
            token.getUserName(), token.getPersonType(), token.getRoles(), token.getAttributes(), refreshJwtSecret,Long.parseLong(refreshTokenExpireMinutes + ""),
            TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);

    RefreshTokenResponseDTO refreshTokenDTO = new RefreshTokenResponseDTO();
    refreshTokenDTO.setAuthToken(newAuthToken);
    refreshTokenDTO.setRefreshToken(newRefreshToken);
    return refreshTokenDTO;
  }

  /**
   * 输入jwtToken 获取用户ID
   * 
   * @param jwtToken
   * @return
   */
  public Long getUserIdByJWTToken(String jwtToken) {
    // A blank or null token returns null without any parse attempt.
    if (StringUtils.isBlank(jwtToken)) {
      return null;
    }

    Claims claims = null;
    try {
      // Unlike getJwtAuthenticationToken, parse failures here are only logged at info level and
      // turned into a null result.
      claims = jwtUtils.parseJWTToken(jwtToken, authJwtSecret);
    } catch (Exception e) {
      log.info("parseJWTToken error {}", e.getMessage());
    }
    if (claims == null) {
      return null;
    }
    // The claim is read through toString, so an Integer 42 and a String "42" both give 42L. A
    // missing claim gives null.
    Long userId = claims.get("userId") == null ? null
        : Long.valueOf(claims.get("userId").toString());
    return userId;
  }

  /**
   * 退出登录
   */
  public void loginOut(String jwtToken) {
    // Logout delegates to JWTUtils with the auth secret, so it expects an access token.
    jwtUtils.clearUserIdAndTokenRelationship(jwtToken, authJwtSecret);
  }

  private List<String> sortRole(List<String> roles) {
    // Null or empty lists are returned as is, without streaming.
    if (CollectionUtils.isEmpty(roles)) {
      return roles;
    }
    // Returns a new list in ascending RoleTypeEnum sort value. For example, roles with sort values
    // 3 and 1 come out as the sort-1 role first. The input list is not reordered.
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
