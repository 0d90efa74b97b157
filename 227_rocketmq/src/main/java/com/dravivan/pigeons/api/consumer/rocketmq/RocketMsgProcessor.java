package com.dravivan.pigeons.api.consumer.rocketmq;

/**
 * 消息处理器，T为消息内容反序列化后的类型
 */
public interface RocketMsgProcessor<T> {

    /**
     * 处理消息
     *
     * @return 空表示处理成功，否则为失败原因
     */
    String process(T message);
}
