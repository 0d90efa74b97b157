package com.dravivan.pigeons.api.rocketmq;

import com.dravivan.framework.domain.DubboResult;

/**
 * 由消息系统提供：按客户端信息返回 rocketMq nameServer 地址
 */
public interface RocketMqAddrService {

    DubboResult<String> getRmNamesrvAddr(RocketMqClientDto clientDto);
}
