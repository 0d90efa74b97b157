/*
 * Polls Redis every ten seconds to see whether both the sender and the receiver of a voice message
 * still have an ON_THE_PHONE key. As soon as either key is reported missing, it copies the message
 * into a SendVoiceMessageReqDTO, sends it through RoomApi and stops polling. The thread stays
 * blocked for the whole wait.
 */
package com.dravivan.odr.document.service.processor;

import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.SendVoiceMessageReqDTO;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.document.dto.responsedto.SendVoiceMessageReqDocDTO;
import com.dravivan.pigeons.api.consumer.rocketmq.RocketMsgProcessor;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class VoiceHangUpProcessor implements RocketMsgProcessor<SendVoiceMessageReqDocDTO> {

    private static final Logger log = LoggerFactory.getLogger(VoiceHangUpProcessor.class);

    /**
     * Pause between polls, in milliseconds.
     */
    private static final long CHECK_TIME = 10000L;

    /**
     * Key prefix: a user's key is this prefix followed by the user id.
     */
    private static final String ON_THE_PHONE = "ON_THE_PHONE";


    @Resource
    private RedisService redisService;

    @Resource
    private RoomApi roomApi;

    @Override
    public String process(SendVoiceMessageReqDocDTO sendVoiceMessageReqDocDTO) {
        log.info("[VoiceHangUpProcessor.process] @SendVoiceMessageReqDocDTO {}", sendVoiceMessageReqDocDTO.toString());
        // A null msgId returns an empty string without polling; every other path returns null.
        if (sendVoiceMessageReqDocDTO.getMsgId() == null) {
            log.info("msgId is cannot null ");
            return "";
        }
        //最多检查1080次(约180分钟), 之后不再检查
        check:
        for (int i = 0; i < 30 * 36; i++) {
            log.info("=====check voice msg is close, msgId is:{}========================", sendVoiceMessageReqDocDTO.getMsgId());
            //判断双方是否在会话界面(通话界面)
            Boolean userFlag = redisService.hasKey(ON_THE_PHONE + sendVoiceMessageReqDocDTO.getSenderId());
            Boolean receiverFlag = redisService.hasKey(ON_THE_PHONE + sendVoiceMessageReqDocDTO.getReceiverId());
            // hasKey may return null, and Boolean.FALSE.equals does not treat that as missing, so
            // only a definite false for either user ends the call.
            if (Boolean.FALSE.equals(userFlag) || Boolean.FALSE.equals(receiverFlag)) {
                log.info("========================process close voice msg========================");
                //关闭语音
                SendVoiceMessageReqDTO sendVoiceMessageReqDTO = new SendVoiceMessageReqDTO();
                // Copies properties with matching names and types from the document DTO into the
                // chat DTO.
                BeanUtils.copyProperties(sendVoiceMessageReqDocDTO, sendVoiceMessageReqDTO);
                roomApi.sendVoiceMessage(sendVoiceMessageReqDTO);
                break check;
            }
            try {
                //休眠后再次检查
                Thread.sleep(CHECK_TIME);
            } catch (InterruptedException e) {
                // Thread.sleep clears the interrupt flag when it throws, so after logging the flag
                // is restored and polling stops.
                log.error("close voice exception 关闭通话异常:{}", e.getMessage());
                Thread.currentThread().interrupt();
                break check;
            }
        }
        // Reached after sending, after an interrupt, or after all 1080 checks with both keys still
        // present.
        return null;
    }

}
