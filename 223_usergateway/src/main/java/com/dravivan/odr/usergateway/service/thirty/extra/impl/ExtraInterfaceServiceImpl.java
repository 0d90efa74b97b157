/*
 * Looks up a third-party application's configuration, including its secret, by app id through the
 * remote config service.
 */
package com.dravivan.odr.usergateway.service.thirty.extra.impl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.usergateway.service.thirty.extra.ExtraInterfaceService;

@Service
public class ExtraInterfaceServiceImpl implements ExtraInterfaceService {

    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    @Override
    public ThirdPartyConfigResDTO getAppSecretByAppId(String appId) {
        DubboResult<ThirdPartyConfigResDTO> result = thirdPartyConfigApi.getConfigByAppId(appId);
        // A failed call and a missing config are both reported as INTERFACE_NOT_AUTHORIZED, so the
        // caller cannot tell an unknown app id from a service error.
        AssertUtils.assertFalse(!result.isSuccess() || result.getData() == null, SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED,
                SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED.desc());
        return result.getData();
    }
}
