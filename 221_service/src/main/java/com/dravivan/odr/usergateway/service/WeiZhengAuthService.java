package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.req.AuthCallbackReqDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzAPIResult;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzGetAuthResultResDTO;

/**
 * @Description 威正实名认证service
 * @Title WeiZhengAuthService
 */
public interface WeiZhengAuthService {

    /**
     * 获取认证码
     *
     * @param userId
     * @Return APIResult
     */
    APIResult getAuthCode(String userId);

    /**
     * 回调
     *
     * @param reqDTO
     * @Return WzAPIResult
     */
    WzAPIResult authCallback(AuthCallbackReqDTO reqDTO);

    /**
     * 查询实名认证结果
     *
     * @param userId
     * @Return WzGetAuthResultResDTO
     */
    WzGetAuthResultResDTO getAuthResult(String userId);


}
