/*
 * Publishes a personal red-dot reminder for the disputes subject through the RocketMQ producer
 * client, sending the request DTO itself as the message payload.
 */
package com.dravivan.odr.consultancy.service.producer.impl;

import com.dravivan.odr.consultancy.service.producer.DynamicRemindProducer;
import com.dravivan.odr.referee.dto.requestdto.PersonRedRemindRequestDTO;
import com.dravivan.pigeons.api.producer.rocketmq.RocketMessageDto;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DynamicRemindProducerImpl implements DynamicRemindProducer {

	private static final Logger log = LoggerFactory.getLogger(DynamicRemindProducerImpl.class);

	@Resource
	private RocketProducerClient rocketProducerClient;

	@Override
	public void personRedRemind(PersonRedRemindRequestDTO personRedRemindRequestDTO) {
		// Overwrites subjectType on the caller's own DTO, so the caller's object and the sent
		// message both carry this value afterwards.
		personRedRemindRequestDTO.setSubjectType("disputes");
		// The second argument is the user id followed directly by today's ISO local date with no
		// separator, taken from the default system clock and time zone.
		RocketMessageDto rocketMessageDto = new RocketMessageDto("dynamicRemind",
				personRedRemindRequestDTO.getUserId() + LocalDate.now(), personRedRemindRequestDTO);
		rocketProducerClient.sendMessage(rocketMessageDto);
	}

}
