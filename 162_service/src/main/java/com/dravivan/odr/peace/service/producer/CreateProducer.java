package com.dravivan.odr.peace.service.producer;

import com.dravivan.odr.peace.domain.dto.CreateDocMqDTO;

/**
 * 生成文书消息的生产者
 */
public interface CreateProducer {

    /**
     * 发送生成文书消息
     */
    void createDoc(CreateDocMqDTO createDocMqDTO);
}
