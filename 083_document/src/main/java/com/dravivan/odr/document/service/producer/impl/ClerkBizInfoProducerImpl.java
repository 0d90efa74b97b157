/*
 * Publishes a clerk business-info message to the docBizProcessTopic queue through the injected
 * RocketMQ producer client. The method validates the DTO, writes a generated business key and the
 * context's application name onto it, and then sends it under that key. A null or unsuccessful
 * send result becomes an IllegalStateException, and every exception is logged and rethrown.
 */
package com.dravivan.odr.document.service.producer.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.dto.ClerkBizInfoDTO;
import com.dravivan.odr.document.dto.ClerkBizInfoMqDTO;
import com.dravivan.odr.document.service.producer.ClerkBizInfoProducer;
import com.dravivan.pigeons.api.producer.rocketmq.RocketMessageDto;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ClerkBizInfoProducerImpl implements ClerkBizInfoProducer {

	private static final Logger log = LoggerFactory.getLogger(ClerkBizInfoProducerImpl.class);

	@Resource
	private RocketProducerClient rocketProducerClient;
	/**
	 * 发送业务处理MQ消息
	 *
	 * @param msgDTO 业务处理消息体
	 */
	@Override
	public void processClerkBizInfo(ClerkBizInfoMqDTO msgDTO) {
		log.info("[ClerkBizInfoProducerImpl.processClerkBizInfo] SendMQ START @AppName {} @ClerkBizInfoMqDTO {}",
				msgDTO.getAppName(), msgDTO);

		// The DTO and its clerk list must be non-null. An empty list still passes and just leaves
		// the bizId and docId suffix off the key.
		AssertUtils.assertTrue(Objects.nonNull(msgDTO), DubboResultCodeEnums.PARAM_ERROR, "业务处理消息为空");
		AssertUtils.assertTrue(Objects.nonNull(msgDTO.getClerkBizInfos()), DubboResultCodeEnums.PARAM_ERROR,
				"业务处理MQ消息体为空");

		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
			String dateStr = sdf.format(msgDTO.getCreateTime());
			//拼接业务KEY
			String bizKeyPre = "DOC_BIZ_PROCESS";
			// The key reads DOC_BIZ_PROCESS.<status>.<formatted create time>.<epoch millis>, so
			// the current millis varies the key between sends made at different moments.
			String bizKey = bizKeyPre + "." + msgDTO.getDocSignStatus()
												+ "." + dateStr + "." + Instant.now().toEpochMilli();

			List<ClerkBizInfoDTO> clerkBizInfoLst = msgDTO.getClerkBizInfos();
			if (!CollectionUtils.isEmpty(clerkBizInfoLst)) {
				ClerkBizInfoDTO clerkBizInfo = clerkBizInfoLst.get(0);

				// Only the first clerk entry contributes to the key. For example, bizId 5 and
				// docId 9 append .5.9 to the key.
				bizKey += ("." + clerkBizInfo.getBizId() + "." + clerkBizInfo.getDocId());
			}

			msgDTO.setBizKey(bizKey);
			// Overwrites any caller-supplied app name with the one from the context holder, so the
			// START and PREPARE logs can show different values.
			msgDTO.setAppName(AppNameContextHolder.getAppName());

			log.info("[ClerkBizInfoProducerImpl.processClerkBizInfo] SendMQ PREPARE @AppName {} @ClerkBizInfoMqDTO {}",
					msgDTO.getAppName(), msgDTO);

			//发送业务处理消息
			String topic = "docBizProcessTopic";

			//构建消息对象
			RocketMessageDto rocketMessageDTO = new RocketMessageDto(topic, bizKey, msgDTO);
			// The send result is logged. A missing or failed result raises an error.
			DubboResult<?> res = rocketProducerClient.sendMessage(rocketMessageDTO);
			log.info("[ClerkBizInfoProducerImpl.processClerkBizInfo] SendMQ END @ClerkBizInfoMqDTO {}, @SendResult {}",
					msgDTO, res);
			// Turning a failed send into an exception lets the catch below log it and pass it to
			// the caller instead of returning normally.
			if (res == null || !res.isSuccess()) {
				throw new IllegalStateException("业务处理MQ消息发送失败");
			}
		} catch (Exception e) {
			log.error("[ClerkBizInfoProducerImpl.processClerkBizInfo] Exception @ClerkBizInfoMqDTO {}, @Exception {}",
					msgDTO, e);
			throw e;
		}
	}
}
