/*
 * Configures Spring Security for the peace module on top of the shared JWTSecurityConfig.
 * getJWTSecret hands the parent the jwt.auth.secret property. configure(WebSecurity) removes a
 * fixed list of paths from the security filter chain entirely, so the login, token, third-party
 * and similar endpoints listed there are reached without a token. configure(HttpSecurity) applies
 * the parent's rules first, then turns off CSRF, enables CORS backed by the
 * corsConfigurationSource bean, and limits this chain to six path prefixes.
 */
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
     * Resolved from configuration when the bean is created; if the placeholder cannot be resolved,
     * Spring fails at startup instead of leaving the field null.
     */
    @Value("${jwt.auth.secret}")
    private String authJwtSecret;
    /**
     * Read as one origin: Arrays.asList of a single String gives a one-element list, so a comma in
     * the property is not split into several origins.
     */
    @Value("${spring.security.allowCorsOrigin}")
    private String allowCorsOrigin;

    /**
     * CORS跨域资源共享配置, 允许配置的来源, 所有方法与请求头
     */
    @Bean
    CorsConfigurationSource corsConfigurationSource() {
        final CorsConfiguration configuration = new CorsConfiguration();
        configuration.setAllowedOrigins(Arrays.asList(this.allowCorsOrigin));
        // A wildcard for methods and headers still only admits the one configured origin, because
        // origins are not wildcarded.
        configuration.setAllowedMethods(Arrays.asList("*"));
        configuration.setAllowedHeaders(Arrays.asList("*"));
        final UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
        source.registerCorsConfiguration("/**", configuration);
        return source;
    }

    /**
     * Exposes the injected secret through the accessor JWTSecurityConfig can call, keeping the
     * property name in this module's configuration.
     */
    protected String getJWTSecret() {
        return this.authJwtSecret;
    }

    /**
     * 特殊请求不拦截
     */
    @Override
    public void configure(WebSecurity web) throws Exception {
        web.ignoring().antMatchers(
                "/peace/user/resetUserPassWord",
                "/peace/user/userLoginByMobile",
                "/peace/user/userLoginByMobileNew",
                "/peace/user/validateCertGenRandom",
                "/peace/user/userLoginByCert",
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
                "/peace/user/userLoginByMicroCourt",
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
                "/peace/intranet/**",
                "/peace/personal/getSchemeCode",
                "/peace/test/getSchemeCode",
                "/peace/thirdParty/token",
                "/peace/mediationRoomMicro/pushMediationRoomMicro",
                "/peace/visitorSystem/setRealNameAndFacialVerify",
                "/peace/visitorSystem/refreshToken",
                "/peace/visitorSystem/judgeLogin",
                "/peace/user/verifyService",
                "/peace/file/downloadMaterials",
                "/peace/create/push",

                "/peace/thirdParty/obtainCertificate",
                "/peace/thirdParty/obtainCertificateWeChat",
                "/peace/test/getCode",
                "/peace/thirdParty/pendScheduleCaseNum",

                "/peace/hainanSm4/exDataEncrypt",
                "/peace/hainanSm4/sm4Encrypt",
                "/peace/hainanSm4/sm4Decrypt",
                "/peace/hainanSm4/macEncrypt",
                "/peace/hainanSm4/macVerify"
        );

    }

    /**
     * Only requests under the prefixes matched at the end reach this chain, and paths ignored in
     * configure(WebSecurity) never do.
     */
    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // The parent's rules are applied first, so the settings below are added to the same
        // builder afterwards. Requests outside the matched prefixes, such as /other/x, are not
        // handled by this chain at all.
        super.configure(http);
        // jwt auth for CSRF
        http.csrf().disable();
        // 跨域控制
        http.cors();
        // 运营(/user、/userOperation、/case、/doc)与统计(/dataStatistics)部分同走这一套登录校验
        http.requestMatchers().antMatchers("/peace/**", "/user/**", "/userOperation/**", "/case/**", "/doc/**",
                "/dataStatistics/**");
    }
}
