/*
 * Publishes case circulation messages to caseCirculationTopic through RocketMQ, logging each
 * message before it is sent.
 */
package com.dravivan.odr.mastiff.service.producer;

import com.dravivan.basic.chat.api.dto.CaseCirculationMessageDTO;

import javax.annotation.Resource;

import org.apache.rocketmq.spring.core.RocketMQTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 案件流转消息：发送到消息队列，由聊天室服务推送给案件房间
 */
@Component
public class CaseCirculationProducer {

    private static final Logger log = LoggerFactory.getLogger(CaseCirculationProducer.class);

    private static final String TOPIC = "caseCirculationTopic";

    @Resource
    private RocketMQTemplate rocketMQTemplate;

    public void sendCaseCirculationMessage(CaseCirculationMessageDTO messageDTO) {
        log.info("send case circulation message {}", messageDTO);
        // syncSend blocks until the broker replies, and a failed send propagates to the caller as
        // an exception.
        rocketMQTemplate.syncSend(TOPIC, messageDTO);
    }
}
