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

/**
 * Subclasses the framework's JWT configuration and adds this gateway's path rules, CORS policy and
 * secret on top of it.
 */
@EnableWebSecurity
public class WebSecurityConfig extends JWTSecurityConfig {

    /**
     * Read from the jwt.auth.secret property at startup; getJWTSecret hands this value out
     * unchanged.
     */
    @Value("${jwt.auth.secret}")
    private String authJwtSecret;

    /**
     * Taken as a single origin string; a comma-separated value would not be split into several
     * origins.
     */
    @Value("${spring.security.allowCorsOrigin}")
    private String allowCorsOrigin;

    /**
     * Because this bean is named corsConfigurationSource, http.cors() in the chain configuration
     * picks it up.
     */
    @Bean
    CorsConfigurationSource corsConfigurationSource() {
        CorsConfiguration configuration = new CorsConfiguration();
        // Wrapping the one property value makes a one-element list, so exactly one origin is
        // allowed.
        configuration.setAllowedOrigins(Arrays.asList(allowCorsOrigin));
        // The "*" entries accept any HTTP method and any request header from that origin.
        configuration.setAllowedMethods(Arrays.asList("*"));
        configuration.setAllowedHeaders(Arrays.asList("*"));
        UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
        source.registerCorsConfiguration("/**", configuration);
        return source;
    }

    /**
     * Exposes the injected signing secret to the inherited JWT configuration.
     */
    protected String getJWTSecret() {
        return authJwtSecret;
    }

    @Override
    public void configure(WebSecurity web) throws Exception {
        web.ignoring().antMatchers("/userGateway/user/resetUserPassWord",
                "/userGateway/user/camLoginByCaseIdGy",
                "/userGateway/user/getQrLoginCode",
                "/userGateway/user/getUnifyAuthorization",
                "/userGateway/user/getUnifySmsCode",
                "/userGateway/user/loginByCode",
                "/userGateway/user/loginByZhengWuWang",
                "/userGateway/user/userLoginByUnifyToken",
                "/userGateway/user/userLoginByWeCourtKey",
                "/userGateway/user/userLoginByMobile",
                "/userGateway/home/**",
                "/userGateway/area/**",
                "/userGateway/dev/**",
                "/userGateway/dictionary/searchDictionaryInfo",
                "/userGateway/user/userLoginByLoginName",
                "/userGateway/user/checkUserByMobile",
                "/userGateway/user/registerUser",
                "/userGateway/user/getSMSCode",
                "/userGateway/user/getSMSCodeToSmallProgram",
                "/userGateway/user/refreshToken",
                "/userGateway/user/refreshTokenByFact",
                "/userGateway/user/resetUserPassWordValidate",
                "/userGateway/organization/getOrganizationList",
                "/userGateway/organization/getFeiSuOrganizationList",
                "/userGateway/organization/getOrganizationDetail",
                "/userGateway/organization/getOrgListOrderByMediatorNumber",
                "/userGateway/servicePerson/getServicePersonListPage",
                "/userGateway/servicePerson/getHsPersonListPage",
                "/userGateway/servicePerson/searchAreasExpertise",
                "/userGateway/servicePerson/searchServicePerson",
                "/userGateway/servicePerson/getFeiSuServicePersonList",
                "/userGateway/userEvaluate/getUserEvaluateList",
                "/userGateway/user/getPublicKey",
                "/userGateway/user/initRsa",
                "/userGateway/newsInformation/frontSearchData",
                "/userGateway/newsInformation/frontListData",
                "/userGateway/user/deleteUserLoginToken",
                "/userGateway/user/getImgCode",
                "/userGateway/user/imageCode",
                "/userGateway/user/userLoginByMobileAndSMSCode",
                "/userGateway/user/staffUserLoginByMobileAndSMSCode",
                "/userGateway/index/banner/getIndexPageBannerList/**",
                "/userGateway/user/getHsRoleType",
                "/userGateway/user/getTokenForPlatformLogin",
                "/userGateway/user/tempLoginByPassword",
                "/userGateway/user/checkPassword",
                "/userGateway/user/unlock",
                "/userGateway/user/weChatUserLogin",
                "/userGateway/backstageOrganization/syncSuqianOrg",
                "/userGateway/backstageUser/syncSuqianMediator",
                "/userGateway/organization/getZdzorgList",//诉前查询机构
                "/userGateway/servicePerson/getZdzServicePersonListPage",
                "/userGateway/organization/getSYZLorgList",//诉前查询机构
                "/userGateway/servicePerson/getSYZLServicePersonListPage",
                "/userGateway/popupInfo/getPopupInfoTourist",
                "/userGateway/extra/**",
                "/userGateway/user/getStationAndUsers",
                "/userGateway/user/phoneIsSetPassword",
                "/userGateway/user/getAllPhone",
                "/userGateway/user/getUserInfoByToken",
                "/userGateway/user/updatePhone",
                "/userGateway/user/login",
                "/userGateway/user/judgeVerCode",
                "/userGateway/user/judgePhone",
                "/userGateway/user/unifyLoginByCode",
                "/userGateway/user/getUnifySmsCode",
                "/userGateway/user/loginByPassword",
                "/userGateway/user/judgeCardId",
                "/userGateway/user/loginByCardId",
                "/userGateway/user/register",
                "/userGateway/role/deleteRoleInterface",
                "/userGateway/role/getRoleInterface",
                "/userGateway/role/getRoleInterfaceKeys",
                "/userGateway/role/deleteRoleInterface/*",
                "/userGateway/teyaoMediateUser/storeUser",//保存特邀用户
                "/userGateway/teyaoMediateUser/userDetail",
                "/userGateway/teyaoMediateUser/userDetailForMiniApp",
                "/userGateway/teyaoMediateOrg/add",  //添特邀机构
                "/userGateway/teyaoMediateOrg/detail",  //查看特邀机构详情
                "/userGateway/area/searchAreasInfo",
                "/userGateway/disputeType/searchHsDisputeDict");
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // The inherited rules, including the JWT handling, are applied first, and this gateway's
        // settings are added to the same builder afterwards.
        super.configure(http);
        // With CSRF disabled, requests that reach this chain are not asked for a CSRF token.
        http.csrf().disable();
        // This turns on the CORS filter, which takes its policy from the corsConfigurationSource
        // bean above.
        http.cors();
        http.antMatcher("/userGateway/**");
    }
}
