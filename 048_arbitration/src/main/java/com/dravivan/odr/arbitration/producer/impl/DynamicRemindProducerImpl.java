/*
 * Publishes a personal red-dot reminder to the "dynamicRemind" RocketMQ topic through the injected
 * producer client. Before sending, it stamps the request with a fixed subject type.
 */
package com.dravivan.odr.arbitration.producer.impl;

import com.dravivan.odr.arbitration.producer.DynamicRemindProducer;
import com.dravivan.odr.referee.dto.requestdto.PersonRedRemindRequestDTO;
import com.dravivan.pigeons.api.producer.rocketmq.RocketMessageDto;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @className: DynamicRemindProducerImpl
 * @description: 动态提醒
 **/
@Service
public class DynamicRemindProducerImpl implements DynamicRemindProducer {

    private static final Logger log = LoggerFactory.getLogger(DynamicRemindProducerImpl.class);

    @Resource
    private RocketProducerClient rocketProducerClient;

    @Override
    public void personRedRemind(PersonRedRemindRequestDTO personRedRemindRequestDTO) {
        // This overwrites any subject type the caller set. It is set on the caller's own object,
        // so the caller sees "suit" afterwards too.
        personRedRemindRequestDTO.setSubjectType("suit");
        // 消息key：用户id + 当天日期
        RocketMessageDto rocketMessageDto = new RocketMessageDto(
                "dynamicRemind",
                personRedRemindRequestDTO.getUserId() + LocalDate.now(),
                personRedRemindRequestDTO);
        // The key is the user id followed by LocalDate's ISO text, so user 42 gives "42" plus
        // today's date. All of one user's reminders on the same day share a key. Nothing is
        // returned or logged after sending.
        rocketProducerClient.sendMessage(rocketMessageDto);

    }
}
