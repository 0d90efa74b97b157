/*
 * Asks the remote SaaS platform API whether an app's platform has timed out, passing a failed call
 * or a false answer to AssertUtils under its own error code, and otherwise returning the true
 * answer.
 */
package com.dravivan.odr.peace.service.saas.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.alexstrasza.api.AlexSaasPlatformApi;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.service.saas.SaasPlatformService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SaasPlatformServiceImpl implements SaasPlatformService {

    private static final Logger log = LoggerFactory.getLogger(SaasPlatformServiceImpl.class);

    @Resource
    private AlexSaasPlatformApi alexSaasPlatformApi;

    @Override
    public Boolean judgePlatformTimeOut(String appName) {
        DubboResult<Boolean> boo = alexSaasPlatformApi.judgePlatformTimeOut(appName);
        // A failed remote call goes to AssertUtils as ILLEGAL_PARAMETER with the remote message
        // before the data is read.
        AssertUtils.assertTrue(boo.isSuccess() , ErrorCode.ILLEGAL_PARAMETER, boo.getMessage());
        if (boo.getData() == false){
            // A false answer always reaches AssertUtils with the timeout code and its description.
            AssertUtils.assertTrue(false , ErrorCode.SAAS_PLATFORM_TIME_OUT, ErrorCode.SAAS_PLATFORM_TIME_OUT.desc());
        }
        return boo.getData();
    }
}
