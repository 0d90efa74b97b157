/*
 * Looks up the third-party configuration for an appId through the remote ThirdPartyConfigApi and
 * hands back its data. An appId with no usable configuration is reported as unauthorised instead
 * of being returned.
 */
package com.dravivan.odr.mastiff.service.thirty.common.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.thirty.common.ExtraInterfaceService;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("commonExtraInterfaceService")
public class ExtraInterfaceServiceImpl implements ExtraInterfaceService {

    private static final Logger log = LoggerFactory.getLogger(ExtraInterfaceServiceImpl.class);
    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    @Override
    public ThirdPartyConfigResDTO getAppSecretByAppId(String appId) {
        DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
        // The assertion fails with PARAMETER_ERROR when the remote call was unsuccessful or
        // returned no data. So by the next line getData() is known to be non-null for callers.
        AssertUtils.assertFalse(!configResult.isSuccess() || null == configResult.getData(), SendThirdpartyErrorEnum.PARAMETER_ERROR, "该appId暂未授权");

        return configResult.getData();
    }

}
