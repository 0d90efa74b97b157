package com.dravivan.pigeons.api.producer.rocketmq;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 待发送的消息：主题、标签、业务key和消息体（消息体以json发送）
 */
@Data
@NoArgsConstructor
public class RocketMessageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // 主题
    private String topic;
    // 标签
    private String tags;
    // 消息key
    private String keys;
    // 消息体
    private Object body;

    public RocketMessageDto(String topic, String keys, Object body) {
        this.topic = topic;
        this.keys = keys;
        this.body = body;
    }

    public RocketMessageDto(String topic, String tags, String keys, Object body) {
        this(topic, keys, body);
        this.tags = tags;
    }
}
