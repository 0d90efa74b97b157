/*
 * Publishes docking messages to the dockBizProcessTopic RocketMQ topic after stamping each with a
 * bizKey and the current thread's app name, which the consumer uses for its Redis lock and data
 * source selection. Send failures are logged and rethrown to the caller.
 */
package com.dravivan.odr.document.service.producer.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.service.producer.DockingProducer;
import com.dravivan.pigeons.api.producer.rocketmq.RocketMessageDto;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DockingProducerImpl implements DockingProducer {

	/** 日志记录 */
    private static final Logger log = LoggerFactory.getLogger(DockingProducerImpl.class);

    @Resource
    private RocketProducerClient rocketProducerClient;

    /**
     * 发送业务对接消息
     */
    @Override
    public void dockingDoc(DockingDocMqDTO msgDTO) {

        log.info("[ClerkBizInfoProducerImpl.DockingDocMqDTO] SendMQ START @AppName {} @DockingDocMqDTO {}", msgDTO.getAppName(),
                msgDTO);

        /** 校验消息 */
        AssertUtils.assertTrue(Objects.nonNull(msgDTO), DubboResultCodeEnums.PARAM_ERROR, "业务处理消息为空");
        AssertUtils.assertTrue(Objects.nonNull(msgDTO.getObjectId()), DubboResultCodeEnums.PARAM_ERROR, "业务处理案号为空");

        try {

            /** 设置BIZKEY */
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
            // Formats createTime, so the message must carry one for the key to be built.
            String dateStr = sdf.format(msgDTO.getCreateTime());
            String bizKeyPre = "DOCK_BIZ_PROCESS";
            // The key has the shape DOCK_BIZ_PROCESS.<formatted createTime>.<objectId>.<epoch
            // millis>, so objectId 42 gives DOCK_BIZ_PROCESS.<time>.42.<millis>. The millisecond
            // suffix makes two sends for the same object distinct, so the consumer lock only
            // suppresses redelivery of one message.
            String bizKey = bizKeyPre + "." + dateStr + "." + String.valueOf(msgDTO.getObjectId()) + "."
                    + Instant.now().toEpochMilli();
            msgDTO.setBizKey(bizKey);
            // Overwrites whatever app name the caller put on the message with the one bound to
            // this thread; the consumer rebinds its context from this value.
            msgDTO.setAppName(AppNameContextHolder.getAppName());

            log.info("[ClerkBizInfoProducerImpl.DockingDocMqDTO] SendMQ PREPARE @AppName {} @DockingDocMqDTO {}",
                    msgDTO.getAppName(), msgDTO);

            /** 发送MQ消息 */
            String topic = "dockBizProcessTopic";

            RocketMessageDto rocketMessageDTO = new RocketMessageDto(topic, bizKey, msgDTO);

            DubboResult<?> res = rocketProducerClient.sendMessage(rocketMessageDTO);
            // A null result, or one that does not report success, is turned into an exception so
            // the catch block logs it and the caller sees the failure.
            if (Objects.isNull(res) || !res.isSuccess()) {
                throw new IllegalStateException("业务对接消息发送失败: " + res);
            }

            log.info("[ClerkBizInfoProducerImpl.DockingDocMqDTO] SendMQ END @DockingDocMqDTO {}, @SendResult {}", msgDTO, res);

        } catch (Exception e) {
            log.error("[ClerkBizInfoProducerImpl.DockingDocMqDTO] Exception @DockingDocMqDTO {}, @Exception {}", msgDTO, e);
            throw e;
        }
    }

}
