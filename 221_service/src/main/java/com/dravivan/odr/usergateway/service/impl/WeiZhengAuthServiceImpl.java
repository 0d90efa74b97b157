/*
 * Wraps the remote WeiZheng auth API, and each of its three methods handles a failed call
 * differently. getAuthCode turns a failure into a failed APIResult with RESULT_EMPTY and the
 * remote message. authCallback replaces a failure with a SERVER_ERROR WzAPIResult, so the callback
 * always gets a reply object. getAuthResult throws through an assertion.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.WeiZhengAuthApi;
import com.dravivan.odr.user.api.common.enums.thirdparty.WeiZhengRetEnum;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.WzTokenInfo;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.req.AuthCallbackReqDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzAPIResult;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzGetAuthResultResDTO;
import com.dravivan.odr.usergateway.service.WeiZhengAuthService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WeiZhengAuthServiceImpl implements WeiZhengAuthService {

    @Resource
    private WeiZhengAuthApi weiZhengAuthApi;

    @Override
    public APIResult getAuthCode(String userId) {
        // On success the token info is wrapped as the data of a successful APIResult.
        DubboResult<WzTokenInfo> dubboResult = weiZhengAuthApi.getAuthCode(userId);
        if (!dubboResult.isSuccess()) {
            return APIResult.failed(APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        }
        return APIResult.success(dubboResult.getData());
    }

    @Override
    public WzAPIResult authCallback(AuthCallbackReqDTO req) {
        // On success the remote WzAPIResult is returned as it is, without re-wrapping.
        DubboResult<WzAPIResult> dubboResult = weiZhengAuthApi.authCallback(req);
        if (!dubboResult.isSuccess()) {
            return WzAPIResult.failed(WeiZhengRetEnum.SERVER_ERROR);
        }
        return dubboResult.getData();
    }

    @Override
    public WzGetAuthResultResDTO getAuthResult(String certToken) {
        DubboResult<WzGetAuthResultResDTO> dubboResult = weiZhengAuthApi.getAuthResult(certToken);
        // A failure throws RESULT_EMPTY with the remote message, so a return here always comes
        // from a successful call.
        AssertUtils.assertTrue(dubboResult.isSuccess(),APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        return dubboResult.getData();
    }
}
