/*
 * Request for an app version check: app name, current version and client type.
 */
package com.dravivan.basic.chat.api.dto.request;

import com.dravivan.basic.chat.api.enums.CTypeEnums;

import java.io.Serializable;

import lombok.Data;

/**
 * app版本检查请求参数
 */
@Data
public class VersionCheckReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 应用名
     */
    private String appName;

    /**
     * 当前版本
     */
    private String appVersion;

    /**
     * 客户端类型
     */
    private CTypeEnums cType;
}
