package com.dravivan.odr.mastiff.config;

import com.dravivan.framework.security.JWTSecurityConfig;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;

@Configuration
@EnableWebSecurity
public class WebSecurityConfig  extends JWTSecurityConfig {

    /**
     * Read from spring.security.jwtSecret; no default is given, so startup fails if the property
     * is absent.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Override
    protected String getJWTSecret() {
        // Hands the injected property value to the parent class through this override.
        return jwtSecret;
    }

    @Override
    public void configure(WebSecurity webSecurity) throws Exception {
        webSecurity.ignoring().antMatchers(
                "/error",
                "/mastiff/signature/**",
                //扫描合同二维码进入无需登录
                "/mastiff/sign/jump/**","/resources/mastiff/sign/jump/**",
                //域名对接验证校验文件无需登录
                "/eNb4obMep5.txt",
                //案件初始化邀请旁听无需登录
                "/mastiff/caseMeeting/inviteWatch",

                //获取案件诉求详情 申请表无需登录
                "/mastiff/constantInfo/disputeTypeDetail/**",
                //数据交互接收无需登录
                "/mastiff/dataInteractive/**",
                //引调方接口 无需登录
                "/mastiff/case/saveYtCase",
                //纠纷化解接口 无需登录
                "/mastiff/case/gdFileUpload",
                //纠纷化解对外调用接口 无需登录
                "/mastiff/evidence/getEvidence",
                //引调方接口 无需登录
                "/mastiff/case/v3/saveYtCase",
                //纠纷化解接口 无需登录
                "/mastiff/shifayuan/getZeroKBCase",
                //大屏API 无需登录
                "/mastiff/bigScreen/*",
                "/mastiff/case/eNb4obMep5.txt",
                "/mastiff/case/signDownload/**",
                //智能投屏
                "/mastiff/caseStatistics/*",
                //第三方接口: 校验签名和token, 无需登录
                "/mastiff/extr/**", "/mastiff/thirdPartyV2/**", "/mastiff/thirdCommonReceive/**");
    }

    @Override
    protected void configure(HttpSecurity httpSecurity) throws Exception {
        super.configure(httpSecurity);
        httpSecurity.antMatcher("/mastiff/**")
                .csrf().disable()
                .cors();
    }

}
