/*
 * Serializable request body for pushing material: service, command, version, credentials and a
 * fastjson JSONObject payload. Instances are usually built with Lombok's builder, and any field
 * left unset stays null.
 */
package com.dravivan.odr.document.dto.third.tdh.request;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 材料推送请求
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SyncPushMaterialRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 服务 */
    private String service;

    /** 命令 */
    private String command;

    /** 版本 */
    private String version;

    /** 用户名 */
    private String username;

    /** 令牌 */
    private String token;

    /** 数据 */
    private JSONObject data;
}
