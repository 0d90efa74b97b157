/*
 * Remote service contract with a single call that sends a power-of-attorney document built from a
 * validated SaveProtocolBookReqDTO and returns its file information.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.FileInfoResDTO;

import javax.validation.Valid;

@Valid
public interface MediationDocProxyApi {

    /**
     * 发送授权委托书
     * @param dto
     * @return
     */
    DubboResult<FileInfoResDTO> sendAuthorizeProxy(@Valid SaveProtocolBookReqDTO dto);

}
