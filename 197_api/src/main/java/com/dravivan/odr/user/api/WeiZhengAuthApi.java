package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.WzTokenInfo;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.req.AuthCallbackReqDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzAPIResult;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzGetAuthResultResDTO;

/**
 * 微政认证
 */
public interface WeiZhengAuthApi {

    /**
     * 查询用户token
     * @param authCode 微政授权码
     * @return 微政认证Token、微政用户unionId
     */
    DubboResult<WzTokenInfo> getAuthCode(String authCode);

    /**
     * 上传认证信息
     */
    DubboResult<WzAPIResult> authCallback(AuthCallbackReqDTO authCallbackDTO);

    /**
     * 查询认证信息
     * @param token 微政认证Token
     * @return 微政用户认证信息
     */
    DubboResult<WzGetAuthResultResDTO> getAuthResult(String token);
}
