package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ThirdPartyErrorInfoReqDTO;

import org.springframework.stereotype.Service;

/**
 * 异常日志入库
 */
@Service
public interface ThirdPartyErrorInfoApi {

    /**
     * 异常日志入库
     *
     * @param reqDTO 异常信息
     * @return DubboResult
     */
    DubboResult insertError(ThirdPartyErrorInfoReqDTO reqDTO);


}
