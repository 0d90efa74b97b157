/*
 * Declares a single call that accepts a ThirdPartyErrorInfoReqDTO and returns an untyped
 * DubboResult, so callers get no typed payload back.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ThirdPartyErrorInfoReqDTO;

import org.springframework.stereotype.Service;

@Service
public interface ThirdPartyErrorInfoApi {
    /**
     * 第三方异常数据记录
     *
     * @param infoReqDTO 第三方异常数据记录
     */
    DubboResult insertError(ThirdPartyErrorInfoReqDTO infoReqDTO);
}
