package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

import javax.validation.Valid;

/**
 * @description 第三方配置信息接口
 */
@Valid
public interface ThirdPartyConfigApi {

    /**
     * 获取第三方配置信息
     *
     * @param appId appId
     * @return DubboResult
     */
    DubboResult<ThirdPartyConfigResDTO> getConfigByAppId(String appId);

    /**
     * 更新appSecret
     *
     * @param appId     appId
     * @param appSecret appSecret
     * @return DubboResult
     */
    DubboResult updateAppSecretByAppId(String appId, String appSecret);
}
