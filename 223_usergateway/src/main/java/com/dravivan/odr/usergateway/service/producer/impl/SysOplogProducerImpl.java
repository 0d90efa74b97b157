/*
 * Publishes user operation records to the sysOplogTopic topic through the injected
 * RocketProducerClient. Each call builds a business key from the record, writes it onto the
 * record, and uses it as the message key. The send result is then logged, and any exception is
 * logged and rethrown to the caller.
 */
package com.dravivan.odr.usergateway.service.producer.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.SysOplogMqDTO;
import com.dravivan.odr.usergateway.common.utils.JavaFileUtil;
import com.dravivan.odr.usergateway.service.producer.SysOplogProducer;
import com.dravivan.pigeons.api.producer.rocketmq.RocketMessageDto;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import java.time.Instant;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SysOplogProducerImpl implements SysOplogProducer {

	private static final Logger log = LoggerFactory.getLogger(SysOplogProducerImpl.class);

	/**
	 * Tag shared by every message this producer sends.
	 */
	private static String tags = "sysOplogRecord";

	@Resource
	private RocketProducerClient rocketProducerClient;

	@Override
	public void sysOplogRecord(SysOplogMqDTO msgDTO) {

		log.info("SysOplogProducerImpl.sysOplogRecord param {},sendMQ start", msgDTO);

		try {

			// bizKey： userId.cType.type.timestamp
			String bizKey = msgDTO.getUserId() + "." + msgDTO.getCType() + "." + msgDTO.getType() + "."
					+ Instant.now().toEpochMilli();
			// The caller's DTO is changed in place so the message body carries the same key. For
			// example, user 42, cType 1 and type 3 at millis 1700000000000 give
			// 42.1.3.1700000000000.
			msgDTO.setBizKey(bizKey);

			RocketMessageDto rocketMessageDTO = new RocketMessageDto("sysOplogTopic", tags, bizKey, msgDTO);

			DubboResult<?> res = rocketProducerClient.sendMessage(rocketMessageDTO);

			log.info("{} param {},sendMQ result {}", JavaFileUtil.getMethodName(), msgDTO, res);
			if (res.getData() != null) {

			}
		} catch (Exception e) {
			log.error("{} param {},sendMQ error {}", JavaFileUtil.getMethodName(), msgDTO, e);
			throw e;
		}
	}

}
