/*
 * Contract for resolving a third-party appId into its stored configuration record, which carries
 * that app's secret.
 */
package com.dravivan.odr.mastiff.service.thirty.common;

import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

public interface ExtraInterfaceService {

    /**
     * 通过AppId获取AppSecret
     *
     * @param appId
     * @return
     */
    ThirdPartyConfigResDTO getAppSecretByAppId(String appId);
}
