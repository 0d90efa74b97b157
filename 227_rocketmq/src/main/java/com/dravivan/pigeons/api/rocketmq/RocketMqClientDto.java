package com.dravivan.pigeons.api.rocketmq;

import java.io.Serializable;

import lombok.Data;

/**
 * 客户端信息，用于获取 rocketMq nameServer 地址
 */
@Data
public class RocketMqClientDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // 客户端ip
    private String clientIp;
    // 生产者组或消费者组
    private String clientGroup;
    // rocketMq名称
    private String rocketMqName;
    // 主题
    private String topic;
    // 客户端类型：PRODUCER / CONSUMER
    private String clientType;
    // 队列数量
    private Integer queueNum;
}
