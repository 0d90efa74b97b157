package com.dravivan.pigeons.api.consumer;

import java.io.Serializable;

import lombok.Data;

/**
 * 消费失败的消息信息，交给消息系统记录并按需重试
 */
@Data
public class ConsumeErrorDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // 客户端的ip地址
    private String clientIp;
    // 错误原因
    private String errorReason;
    // 消息id
    private String mqMsgId;
    // 主题
    private String topic;
    // 是否重试
    private boolean retry;
    // mq的名称
    private String rocketMqName;
    // 消费者组名称
    private String groupName;
    // 请求id
    private String requestId;
    // 调用来源
    private String msgSourcePlatform;
}
