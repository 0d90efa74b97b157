package com.dravivan.odr.peace.service.producer.impl;

import com.dravivan.odr.peace.domain.dto.CreateDocMqDTO;
import com.dravivan.odr.peace.service.producer.CreateProducer;
import com.dravivan.pigeons.api.producer.rocketmq.RocketMessageDto;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class CreateProducerImpl implements CreateProducer {

    @Resource
    private RocketProducerClient rocketProducerClient;

    @Value("${rocketmq.topic.createDoc:peaceCreateDocTopic}")
    private String createDocTopic;

    @Override
    public void createDoc(CreateDocMqDTO createDocMqDTO) {
        rocketProducerClient.sendMessage(
                new RocketMessageDto(createDocTopic, String.valueOf(createDocMqDTO.getObjectId()), createDocMqDTO));
    }
}
