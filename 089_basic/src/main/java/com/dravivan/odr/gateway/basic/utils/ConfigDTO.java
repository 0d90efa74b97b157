/*
 * Plain holder for third-party access settings. Lombok generates its accessors, and url and
 * httpUrl are kept as separate fields.
 */
package com.dravivan.odr.gateway.basic.utils;

import lombok.Data;

/**
 * 三方（数字广东）访问配置
 */
@Data
public class ConfigDTO {

    /**
     * 数字广东授权标识
     */
    private String paasId;

    /**
     * 数字广东token
     */
    private String paasToken;

    private String url;

    private String httpUrl;
}
