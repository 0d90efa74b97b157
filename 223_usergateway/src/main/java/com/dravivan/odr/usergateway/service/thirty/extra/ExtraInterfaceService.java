package com.dravivan.odr.usergateway.service.thirty.extra;

import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

/**
 * 第三方接入应用配置
 */
public interface ExtraInterfaceService {

    /**
     * 按应用ID取已授权应用的配置（含 appSecret）
     */
    ThirdPartyConfigResDTO getAppSecretByAppId(String appId);
}
