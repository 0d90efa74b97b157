/*
 * Holds one app's credentials and endpoint parts for the external gateway; Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.common.utils;

import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

import lombok.Data;

/**
 * 三方访问配置信息
 **/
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

    /**
     * Copies only appId into paasId and appSecret into paasToken, leaving url and httpUrl null; a
     * null data argument throws NullPointerException.
     */
    public ConfigDTO(ThirdPartyConfigResDTO data) {
        this.paasId = data.getAppId();
        this.paasToken = data.getAppSecret();
    }

    public ConfigDTO() {


    }
}
