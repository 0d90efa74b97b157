package com.dravivan.odr.mastiff.service.thirty.tdh;

import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

/**
 * 后台使用的几个接口
 */
public interface ExtraInterfaceService {

    /**
     * 描述：根据appid查询appsecret
     *
     * @param appId
     *            String appid
     * @return ThirdPartyConfigResDTO
     */
    ThirdPartyConfigResDTO getAppSecretByAppId(String appId);
}
