/*
 * Issues, renews and reads JWT pairs for logged-in users. generateLoginToken and gondaoLoginToken
 * turn a LoginInfoResDTO into an auth token signed with authJwtSecret and a refresh token signed
 * with refreshJwtSecret, both carrying the user id, name, person type, role types and a cType
 * claim. refreshToken checks a refresh token against the refresh secret and re-issues both tokens
 * from its contents with new expiry times. getUserIdByJWTToken and loginOut work on auth tokens,
 * passing authJwtSecret to JWTUtils.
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
 * token生成器
 */
@Component
public class TokenGenerator {

    private static final Logger log = LoggerFactory.getLogger(TokenGenerator.class);

	/**
	 * WebSecurityConfig reads the same property as its JWT secret.
	 */
	@Value("${jwt.auth.secret}")
	private String authJwtSecret;

	@Value("${jwt.refresh.secret}")
	private String refreshJwtSecret;

	// 以分钟为单位
	@Value("${jwt.expireMinutes.authToken}")
	private int authTokenExpireMinutes;

	// 以分钟为单位
	@Value("${jwt.expireMinutes.refreshToken}")
	private int refreshTokenExpireMinutes;
	
	// 以分钟为单位
	@Value("${gongdao.expireMinutes}")
	private int gondaoTokenExpireMinutes;
	
	/**
	 * Written into AppNameContextHolder by generateLoginToken only; gondaoLoginToken leaves the
	 * context alone.
	 */
	@Value("${hngs.appName}")
	private String appName;

	@Resource
	private JWTUtils jwtUtils;

	/**
	 * 生成登录token，claims中带cType
	 *
	 * @param loginInfo 登录信息
	 * @param ctype 客户端类型
	 * @return 登录token
	 */
	public LoginTokenResponseDTO generateLoginToken(LoginInfoResDTO loginInfo, String ctype) {
		// Expiry is now plus the configured minutes: with 30 auth minutes and 1440 refresh minutes
		// at 10:00, the auth token ends at 10:30 and the refresh token at 10:00 the next day.
		Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(authTokenExpireMinutes));
		// Replaces any appName HeaderParameterInterceptor stored from the request header; unlike
		// that value, this one is not lowercased.
		AppNameContextHolder.setAppName(appName);
		Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(refreshTokenExpireMinutes));
		UserInfoDTO userInfo = loginInfo.getUserInfo();
		List<String> roles = new ArrayList<>();
		// A null role list yields tokens with an empty role list; each role adds only its
		// roleType, and duplicates are kept.
		if (loginInfo.getUserRoles() != null) {
			for (UserRoleInfoDTO userRoleInfoDTO : loginInfo.getUserRoles()) {
				roles.add(userRoleInfoDTO.getRoleType());
			}
		}
		Map<String, Object> map = new HashMap<String, Object>();
		
		// Android and iOS, case ignored, both become "APP", a PC login gets a fresh 10-character
		// random value, and any other value, null included, is stored unchanged.
		if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(ctype) || CTypeEnums.IOS.toString().equalsIgnoreCase(ctype)) {
			 ctype = "APP";
		} else if (CTypeEnums.PC.toString().equalsIgnoreCase(ctype)) {
			ctype = RandomValue.getRandomCharAndNumr(10);
		}
		map.put("cType", ctype);
		map.put("loginName", userInfo.getMobilePhone());
		
		
		// Both tokens share the same roles and claims map and differ in expiry, secret, lifetime
		// and token type; the int minutes are turned into a long through their string form, so 30
		// becomes 30L.
		String authToken = jwtUtils.generateJWTToken(authTokenExpireTime, userInfo.getUserId() + "",
				userInfo.getUserName(), userInfo.getPersonType(), roles, map, authJwtSecret,
				Long.parseLong(authTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
		String refreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, userInfo.getUserId() + "",
				userInfo.getUserName(), userInfo.getPersonType(), roles, map, refreshJwtSecret,
				Long.parseLong(refreshTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);
		LoginTokenResponseDTO token = new LoginTokenResponseDTO();
		token.setLoginInfo(loginInfo);
		token.setAuthToken(authToken);
		token.setRefreshToken(refreshToken);
		return token;
	}
	
	
	/**
	 * 工道登录token，claims中带cType
	 *
	 * @param loginInfo 登录信息
	 * @param ctype 客户端类型
	 * @return 登录token
	 */
	public LoginTokenResponseDTO gondaoLoginToken(LoginInfoResDTO loginInfo, String ctype) {
		// Same steps as generateLoginToken, except that the auth token lifetime comes from
		// gondaoTokenExpireMinutes, no loginName claim is added and the app name context is not
		// set.
		Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(gondaoTokenExpireMinutes));

		Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(refreshTokenExpireMinutes));
		UserInfoDTO userInfo = loginInfo.getUserInfo();
		List<String> roles = new ArrayList<>();
		if (loginInfo.getUserRoles() != null) {
			for (UserRoleInfoDTO userRoleInfoDTO : loginInfo.getUserRoles()) {
				roles.add(userRoleInfoDTO.getRoleType());
			}
		}
		Map<String, Object> map = new HashMap<String, Object>();
		if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(ctype) || CTypeEnums.IOS.toString().equalsIgnoreCase(ctype)) {
			 ctype = "APP";
		} else if (CTypeEnums.PC.toString().equalsIgnoreCase(ctype)) {
			ctype = RandomValue.getRandomCharAndNumr(10);
		}
		map.put("cType", ctype);
		String authToken = jwtUtils.generateJWTToken(authTokenExpireTime, userInfo.getUserId() + "",
				userInfo.getUserName(), userInfo.getPersonType(), roles, map, authJwtSecret,
				Long.parseLong(gondaoTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
		String refreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, userInfo.getUserId() + "",
				userInfo.getUserName(), userInfo.getPersonType(), roles, map, refreshJwtSecret,
				Long.parseLong(refreshTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);
		LoginTokenResponseDTO token = new LoginTokenResponseDTO();
		token.setLoginInfo(loginInfo);
		token.setAuthToken(authToken);
		token.setRefreshToken(refreshToken);
		return token;
	}

	public RefreshTokenResponseDTO refreshToken(String refreshToken) {
		// Both new expiry times count from this call, not from the old token's expiry.
		Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(authTokenExpireMinutes));
		Date refreshTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(refreshTokenExpireMinutes));

		JWTAuthenticationToken token = null;
		try {
			token = jwtUtils.generateAuthenticationToken(refreshToken, refreshJwtSecret);
		} catch (APIBusinessException e) {
			// 刷新token过期时按用户未登录处理
			if (APIResultCodeEnums.AUTH_TOKEN_EXPIRE.toString()
					.equals(e.getApiResultCode().toString())) {
				AssertUtils.assertTrue(false, APIResultCodeEnums.USER_NOT_LOGIN,
						APIResultCodeEnums.USER_NOT_LOGIN.desc());
			} else {
				AssertUtils.assertTrue(false, e.getApiResultCode(), e.getApiResultCode().desc());
			}
		} catch (AssertUtils.AssertionException e) {
			AssertUtils.assertTrue(false, e.getResultCode(), e.getResultCode().desc());
		} catch (Exception e) {
			// The catch-all has to follow the narrower catches to compile; it reports the failure
			// as ILLEGAL_PARAMETER with the exception text.
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, e.toString());
		}
		// Stops before token is dereferenced below if generateAuthenticationToken returned null or
		// a catch branch did not end the call.
		AssertUtils.assertNotNull(token, ErrorCode.ILLEGAL_PARAMETER, "获取刷新token的信息的结果为null");

		// User id, name, person type, roles and attributes come from the parsed refresh token
		// rather than from a user lookup, and both tokens are replaced, not just the auth token.
		String newAuthToken = jwtUtils.generateJWTToken(authTokenExpireTime, token.getUserId() + "",
				token.getUserName(), token.getPersonType(), token.getRoles(), token.getAttributes(), authJwtSecret,
				Long.parseLong(authTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
		String newRefreshToken = jwtUtils.generateJWTToken(refreshTokenExpireTime, token.getUserId() + "",
				token.getUserName(), token.getPersonType(), token.getRoles(), token.getAttributes(), refreshJwtSecret,
				Long.parseLong(refreshTokenExpireMinutes + ""), TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);

		RefreshTokenResponseDTO refreshTokenDTO = new RefreshTokenResponseDTO();
		refreshTokenDTO.setAuthToken(newAuthToken);
		refreshTokenDTO.setRefreshToken(newRefreshToken);
		return refreshTokenDTO;
	}

	public Long getUserIdByJWTToken(String jwtToken) {
		// A null, empty or whitespace-only token gives null without calling JWTUtils.
		if (StringUtils.isBlank(jwtToken)) {
			return null;
		}
		Claims claims = null;
		try {
			// Any parse failure is logged at info level and becomes a null result instead of an
			// exception.
			claims = jwtUtils.parseJWTToken(jwtToken, authJwtSecret);
		} catch (Exception e) {
			log.info("parseJWTToken error {}", e.getMessage());
		}
		if (claims == null) {
			return null;
		}

		// A missing userId claim gives null; a present one goes through its string form, so a
		// claim of 42 yields 42L, while a non-numeric value throws NumberFormatException.
		return (claims.get("userId") == null ? null : Long.valueOf(claims.get("userId").toString()));
	}

	public void loginOut(String jwtToken) {
		// Passes the auth secret, so it expects an auth token rather than a refresh token.
		jwtUtils.clearUserIdAndTokenRelationship(jwtToken, authJwtSecret);
	}

}
