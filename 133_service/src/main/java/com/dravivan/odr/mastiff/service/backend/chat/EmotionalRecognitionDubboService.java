/*
 * Contract for fetching the emotion recognition statistics of a chat room, looked up by room id.
 */
package com.dravivan.odr.mastiff.service.backend.chat;

import com.dravivan.basic.chat.api.dto.response.EmotionalRecognitionStatisticsResDTO;

import java.util.ArrayList;

public interface EmotionalRecognitionDubboService {

	ArrayList<EmotionalRecognitionStatisticsResDTO> listEmotionByRoomId(String roomId);
}
