/*
 * Request body for getting a token from the data centre: service, command, version and user name,
 * plus a free-form fastjson payload. Lombok gives a builder and both a no-args and an all-args
 * constructor.
 */
package com.dravivan.odr.document.domain.dto.third.hbsjzx;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数据中心获取令牌请求
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ThirdGetTokenRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 服务 */
    private String service;

    /** 命令 */
    private String command;

    /** 版本 */
    private String version;

    /** 用户名 */
    private String username;

    /** 数据 */
    private JSONObject data;
}
