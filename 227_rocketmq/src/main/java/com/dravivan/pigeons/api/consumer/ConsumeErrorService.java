package com.dravivan.pigeons.api.consumer;

import com.dravivan.framework.domain.DubboResult;

/**
 * 消费错误服务：由消息系统提供，记录消费失败的消息
 */
public interface ConsumeErrorService {

    /**
     * 上报消费失败的消息
     */
    DubboResult consumeError(ConsumeErrorDto consumeErrorDto);
}
