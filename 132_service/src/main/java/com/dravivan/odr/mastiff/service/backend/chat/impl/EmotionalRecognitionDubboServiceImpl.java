/*
 * Wraps the remote emotion-statistics API for a single chat room. It forwards the room id through
 * the Feign client and unwraps the DubboResult envelope, so callers receive the statistics list
 * directly, or null when the call fails.
 */
package com.dravivan.odr.mastiff.service.backend.chat.impl;

import com.dravivan.basic.chat.api.dto.response.EmotionalRecognitionStatisticsResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.chat.EmotionalRecognitionDubboService;
import com.dravivan.odr.mastiff.service.feign.chat.EmotionalRecognitionApiFeign;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class EmotionalRecognitionDubboServiceImpl implements EmotionalRecognitionDubboService {
    private static final Logger log = LoggerFactory.getLogger(EmotionalRecognitionDubboServiceImpl.class);
    @Resource
    private EmotionalRecognitionApiFeign emotionalRecognitionApi;


    @Override
    public ArrayList<EmotionalRecognitionStatisticsResDTO> listEmotionByRoomId(String roomId) {
        log.debug("{} core request id {}", JavaFileUtil.getMethodName(), roomId);
        try {
            DubboResult<ArrayList<EmotionalRecognitionStatisticsResDTO>> dubboResult
                    = emotionalRecognitionApi.listEmotionalRecognitionStatisticsByRoomId(roomId);
            log.debug("dubbo result=============={}", dubboResult);
            // Only a successful envelope yields its data. A failed one is logged with the room id
            // and the full result, then falls through to the null return.
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {},result {}", JavaFileUtil.getMethodName(), roomId, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Reached on a failed result or on any exception from the remote call, so callers must
        // handle null here.
        return null;
    }
}
