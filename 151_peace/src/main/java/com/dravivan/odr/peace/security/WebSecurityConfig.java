package com.dravivan.odr.peace.security;

import com.dravivan.framework.security.JWTSecurityConfig;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.CorsConfigurationSource;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;

@EnableWebSecurity
public class WebSecurityConfig extends JWTSecurityConfig {

	/**
	 * Signing secret injected from "jwt.auth.secret" and returned by getJWTSecret.
	 */
	@Value("${jwt.auth.secret}")
	private String authJwtSecret;

	/**
	 * The whole property value is used as one allowed origin; it is not split on commas.
	 */
	@Value("${spring.security.allowCorsOrigin}")
	private String allowCorsOrigin;

	@Bean
	CorsConfigurationSource corsConfigurationSource() {
		CorsConfiguration configuration = new CorsConfiguration();
		// Arrays.asList of a single string gives a one-element list, so browsers from exactly this
		// origin pass the CORS check.
		configuration.setAllowedOrigins(Arrays.asList(allowCorsOrigin));
		configuration.setAllowedMethods(Arrays.asList("*"));
		configuration.setAllowedHeaders(Arrays.asList("*"));
		UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
		source.registerCorsConfiguration("/**", configuration);
		return source;
	}

	/**
	 * Returns the injected secret unchanged; it is null only if Spring could not resolve the
	 * property.
	 */
	protected String getJWTSecret() {
		return authJwtSecret;
	}

	@Override
	public void configure(WebSecurity web) throws Exception {
		web.ignoring().antMatchers(
				"/peace/user/resetUserPassWord",
				"/peace/user/userLoginByMobile",
				"/peace/user/userLoginByMobileNew",
				"/peace/user/oauth/token",
				"/peace/user/api/v1/internet/unifed/judgeCardId",
				"/peace/user/api/v1/internet/userInfo/login/loginByCardId",
				"/peace/user/api/v1/internet/userInfo/getInfo/getUserInfoByToken",
				"/peace/user/api/v1/internet/userInfo/getInfo/getUserInfoByToken",
				"/peace/user/getSMSCode",
				"/peace/user/refreshToken",
				"/peace/user/getPublicKey",
				"/peace/user/userLoginByCode",
				"/peace/user/userLoginByCodeNew",
				"/peace/user/userLoginByBindingWechat",
				"/peace/user/userLoginByWechat",
				"/peace/user/checkValidCode",
				"/peace/user/userLoginByMobileTwo",
				"/peace/user/staffLoginByPhone",
				"/peace/user/userLoginByAppId",
				"/peace/user/userIdCard",
				"/peace/clerkOpinion/clerkConfirm",
				"/peace/user/getWechatMobilePhoneByCode",
				"/peace/area/**",
				"/resources/peace/sign/jump/**",
				"/peace/user/allInOneUserInfo",
				"/peace/user/allInOneLogin",
				"/peace/sign/jump/**",
				"/peace/signature/**",
				"/peace/user/userLoginByMicroCourt", // 微法院sdk免登陆入口
				"/peace/user/userLoginBySxMicroCourt",
				"/peace/preview/createMeeting",
				"/peace/preview/mediatorLogin",
				"/peace/preview/userLogin/**",
				"/peace/wuhu/createMeeting",
				"/peace/wuhu/mediatorLogin",
				"/peace/wuhu/userLogin/**",
				"/resources/peace/preview/userLogin/**",
				"/peace/caseCause/likeAll",
				"/peace/thirdParty/readyForCourtById",
				"/peace/thirdParty/getRtcInfo",
				"/peace/thirdParty/getLitigantRtcInfo",
				"/peace/thirdParty/getMemberInfo",
				"/peace/thirdParty/getUserId",
				"/peace/thirdParty/getLitigantInfo",
				"/peace/dictionary/searchOperationVideo",
				"/peace/intranet/**", // 内网地址所有的访问不需要登录
				"/peace/personal/getSchemeCode",
				"/peace/test/getSchemeCode",
				"/peace/thirdParty/token",
				"/peace/mediationRoomMicro/pushMediationRoomMicro",
				"/peace/visitorSystem/setRealNameAndFacialVerify",
				"/peace/visitorSystem/refreshToken",
				"/peace/visitorSystem/judgeLogin"
				);

	}

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		// Base rules are applied first, so the lines after it change that setup rather than being
		// overwritten by it.
		super.configure(http);
		http.csrf().disable();
		// Uses the CorsConfigurationSource bean defined above.
		http.cors();
		http.antMatcher("/peace/**");
	}
}
