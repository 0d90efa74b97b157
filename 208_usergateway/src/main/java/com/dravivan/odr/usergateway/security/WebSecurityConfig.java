package com.dravivan.odr.usergateway.security;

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

	@Value("${jwt.auth.secret}")
	private String authJwtSecret;

	/**
	 * Used as a single allowed origin: Arrays.asList does not split the property, so the whole
	 * value becomes one list entry.
	 */
	@Value("${spring.security.allowCorsOrigin}")
	private String allowCorsOrigin;

	/**
	 * http.cors() in configure(HttpSecurity) picks up this bean through its name
	 * corsConfigurationSource.
	 */
	@Bean
	CorsConfigurationSource corsConfigurationSource() {
		CorsConfiguration configuration = new CorsConfiguration();
		configuration.setAllowedOrigins(Arrays.asList(allowCorsOrigin));
		// Every HTTP method and request header is allowed from that origin, and the policy below
		// is registered for all paths.
		configuration.setAllowedMethods(Arrays.asList("*"));
		configuration.setAllowedHeaders(Arrays.asList("*"));

		UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
		source.registerCorsConfiguration("/**", configuration);
		return source;
	}

	@Override
	protected String getJWTSecret() {
		return authJwtSecret;
	}

	@Override
	public void configure(WebSecurity web) throws Exception {
		/* 设置不拦截规则 */
		web.ignoring().antMatchers(
				// 功能描述:重置密码
				"/userGateway/user/resetUserPassWord", "/userGateway/organization/getOrganizationListNew",
				"/userGateway/servicePerson/getMediatorDetail", "/userGateway/organization/getOrganizationTypeList",
				// 功能描述:用户解锁，无需校验
				"/userGateway/user/unlockUser",
				// 功能描述:用户登录，无需校验
				"/userGateway/user/userLoginByMobile", "/userGateway/user/casLogin", "/userGateway/home/**",
				"/userGateway/user/userLoginByLoginName",
				"/userGateway/area/**", "/userGateway/dictionary/**",
				"/userGateway/user/checkUserByMobile",
				"/userGateway/user/registerUser", "/userGateway/user/getSMSCode",
				"/userGateway/user/refreshToken",
				"/userGateway/user/resetUserPassWordValidate",
				"/userGateway/organization/getOrganizationList",
				"/userGateway/organization/getOrganizationDetail",
				"/userGateway/servicePerson/getServicePersonListPage", "/userGateway/servicePerson/searchServicePerson",
				"/userGateway/userEvaluate/getUserEvaluateList",
				// 获取公钥
				"/userGateway/user/getPublicKey",
				// 功能描述:请求二维码登录接口,此接口请求不需要带登陆token
				"/userGateway/user/showLoginQrCode/**",
				// 功能描述:扫描二维码后展示页面跳转,此接口请求不需要带登陆token
				"/userGateway/qrCode/login/**", "/vue2OLRmAC.txt",
				// 功能描述:手机端扫描二维码后登录接口,此接口请求不需要带登陆token
				"/userGateway/user/qrCodeLogin",
				// 获取二维码登录token，不需要带token
				"/userGateway/user/getQrCodeLoginToken/**",
				// 初始化RSA
				"/userGateway/user/initRSA", "/userGateway/user/gongdaoLoginSkip",
				"/userGateway/user/getGongdaoLoginToken", "/userGateway/user/searchCaseWithShortUrl",
				// 民调系统接口
				"/userGateway/backstageOrganization/updateBackstageOrganizationFlag",
				"/userGateway/backstageOrganization/addBackstageOrganizationFlag",
				"/userGateway/backstageOrganization/insertSyncOrganizationRrror",
				// 数字广东登录
				"/userGateway/digitalGuangDong/userLoginByDigitalGuangDong",
				"/userGateway/shifayuan/userLoginByShifayuan",
				// 新闻资讯
				"/userGateway/newsInformation/**",
				// 研判模型配置
				"/userGateway/judgementConfig/download/**", "/userGateway/judgementConfig/search",
				// 研判模型配置
				"/userGateway/judgementConfig/searchPage",
				// sso回调
				"/userGateway/wzAuth/authCallback",
				"/userGateway/user/ifFacialVerify", "/userGateway/organization/queryOrgTree",
				//面向第三方机构（协会）申请入驻调解平台
				"/userGateway/organizationApply/addBackstageOrganization",
				//面向第三方机构（协会）申请入驻调解平台
				"/userGateway/organizationApply/importOrgApplyByExcel",
				//典型案例
				"/userGateway/classicCase/getClassicCaseList", "/userGateway/classicCase/getClassicCaseDetail",
				//广东统一认证登录
				"/userGateway/user/gdtyrzLoginSkip", "/userGateway/user/userLoginByGdtyrz",
				//通知公告
				"/userGateway/noticeAndNews/getNoticeData",
				"/userGateway/noticeAndNews/getContent",
				"/userGateway/noticeAndNews/updateViewNumber",
				"/userGateway/organization/getOrganizationListByType",
				"/userGateway/servicePerson/getServicePersonListByType",
				"/userGateway/servicePerson/searchServicePersonByUserId",
				"/userGateway/userEvaluate/getUserEvaluatePageListByUserId",
				"/userGateway/template/**",
				"/userGateway/extr/**",
				"/userGateway/imageCode",
				//邮箱
				"/userGateway/user/sendEmail",
				"/userGateway/user/getEmail",
				//文书模板
				"/userGateway/documentTemplate/**",
				"/userGateway/dataCockpit1/**"

		);
	}

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		// The parent's rules are applied first, and the lines after add to them on the same
		// builder.
		super.configure(http);
		http.csrf().disable();
		http.cors(); // 启用跨域配置

		/* 设置拦截规则 */
		http.antMatcher("/userGateway/**");
	}

}
