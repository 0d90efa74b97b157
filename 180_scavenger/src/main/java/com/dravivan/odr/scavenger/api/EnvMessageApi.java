/*
 * Declares one remote operation that saves a message and returns an untyped DubboResult.
 */
package com.dravivan.odr.scavenger.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.scavenger.api.dto.request.EnvMessageSaveReqDTO;

public interface EnvMessageApi {

    /**
     * 新增消息
     *
     * @return
     */
    DubboResult saveEnvMessage(EnvMessageSaveReqDTO envMessageSaveReqDTO);
}
