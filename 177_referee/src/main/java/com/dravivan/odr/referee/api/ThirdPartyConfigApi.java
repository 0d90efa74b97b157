package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

import javax.validation.Valid;

/**
 * 三方配置api
 */
@Valid
public interface ThirdPartyConfigApi {

    /**
     * 根据appid获得三方配置
     *
     * @param appId appId
     * @return DubboResult
     */
    DubboResult<ThirdPartyConfigResDTO> getConfigByAppId(String appId);


}
