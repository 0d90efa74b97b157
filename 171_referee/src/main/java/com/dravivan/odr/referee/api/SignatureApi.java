package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;

import javax.validation.Valid;

/**
 * S投诉-签字接口
 */
@Valid
public interface SignatureApi {


    /**
     * 确认生成签字信息
     * @param signatureInfoReqDTO
     */
    DubboResult<String> confirmSignature(@Valid SignatureInfoReqDTO signatureInfoReqDTO);

    /**
     * 拒绝生成签字
     * @param signatureInfoReqDTO
     */
    DubboResult<String> refuseSignature(@Valid SignatureInfoReqDTO signatureInfoReqDTO);
}
