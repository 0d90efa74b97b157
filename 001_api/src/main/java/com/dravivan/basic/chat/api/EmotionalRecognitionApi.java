package com.dravivan.basic.chat.api;

import com.dravivan.basic.chat.api.dto.request.EmotionalRecognitionReqDTO;
import com.dravivan.basic.chat.api.dto.response.EmotionalRecognitionResDTO;
import com.dravivan.basic.chat.api.dto.response.EmotionalRecognitionStatisticsResDTO;
import com.dravivan.framework.domain.DubboResult;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

/**
 * 情绪识别api
 */
@Valid
public interface EmotionalRecognitionApi {

    /**
     * 保存情绪识别
     *
     * @param emotionalRecognitionReqDTO
     * @return
     */
    DubboResult<String> saveEmotionalRecognition(@Valid EmotionalRecognitionReqDTO emotionalRecognitionReqDTO);

    /**
     * 获取房间下的最新情绪识别
     *
     * @param roomId
     * @return
     */
    DubboResult<ArrayList<EmotionalRecognitionResDTO>> listNewestEmotionalRecognitionByRoomId(@Valid @NotBlank(message = ChatApiValidationMessage.ROOM_NUMBER_CANNOT_BE_EMPTY) String roomId);

    /**
     * 执行情绪识别统计
     *
     * @param roomId
     * @return
     */
    DubboResult executeEmotionalRecognitionStatistics(@Valid @NotBlank(message = ChatApiValidationMessage.ROOM_NUMBER_CANNOT_BE_EMPTY) String roomId);

    /**
     * 获取房间内情绪识别统计结果
     *
     * @param roomId
     * @return
     */
    DubboResult<ArrayList<EmotionalRecognitionStatisticsResDTO>> listEmotionalRecognitionStatisticsByRoomId(@Valid @NotBlank(message = ChatApiValidationMessage.ROOM_NUMBER_CANNOT_BE_EMPTY) String roomId);
}
