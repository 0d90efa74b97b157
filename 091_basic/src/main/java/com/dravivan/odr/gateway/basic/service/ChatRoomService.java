/*
 * Contract for chat room handling in the gateway. It covers member entry and exit, looking up a
 * member's ChatRoom, sending client events to the MessageProcessor registered for each event type,
 * converting history messages together with unread counts, and uploading WAV voice files.
 */
package com.dravivan.odr.gateway.basic.service;

import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.ChatVoiceFileResDTO;
import com.dravivan.odr.gateway.basic.dto.response.HistoryMessageResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.helper.ChatRoom;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.MessageProcessor;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.multipart.MultipartFile;

/**
 * 房间相关服务
 *
 */
public interface ChatRoomService {

    /**
     * 用户进入房间
     */
    void joinRoom(RoomMember roomMember);

    /**
     * 用户离开房间
     */
    void quitRoom(RoomMember roomMember);

    /**
     * The room is found from the member rather than from a room id.
     */
    ChatRoom getRoom(RoomMember roomMember);

    /**
     * 处理Room相关请求
     */
    void processEvent(RoomMember roomMember, @Valid SendMessageRequestDTO data) throws Exception;

    /**
     * AbstractMessageProcessor calls this from afterPropertiesSet with each handler's event type,
     * right after registering the same handler with RoomService.
     */
    void registerProcessor(ClientEventEnums eventType, MessageProcessor processor);

    HistoryMessageResponseDTO chatInfoResultConvert(HistoryMessageResDTO historyMessageResDTO,
            ArrayList<NotReadNumResDTO> notReadNumResDTOs, Boolean isSelf, Long clientId);

    ChatVoiceFileResDTO uploadWavFile(Long uid, MultipartFile wavFile, Boolean transform) throws Exception;
}
