/*
 * Declares the contract for sending a business-processing message that carries clerk business
 * info.
 */
package com.dravivan.odr.document.service.producer;

import com.dravivan.odr.document.dto.ClerkBizInfoMqDTO;

public interface ClerkBizInfoProducer {
    
    /**
     * 发送业务处理MQ消息
     *
     * @param msgDTO 业务处理消息体
     */
    void processClerkBizInfo(ClerkBizInfoMqDTO msgDTO);
}
