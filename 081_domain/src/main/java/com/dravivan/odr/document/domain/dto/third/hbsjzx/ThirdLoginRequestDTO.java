/*
 * Login request for the unified authentication platform, laid out like the token request with an
 * added password field. Lombok gives a builder and both a no-args and an all-args constructor.
 */
package com.dravivan.odr.document.domain.dto.third.hbsjzx;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一认证平台登录请求
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ThirdLoginRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 服务 */
    private String service;

    /** 命令 */
    private String command;

    /** 版本 */
    private String version;

    /** 用户名 */
    private String username;

    /** 密码 */
    private String password;

    /** 数据 */
    private JSONObject data;
}
