/*
 * Returns the newest emotion-recognition results to the requesting member. The room id string is
 * converted with ShortUrlUtils.decode and turned back into a string for EmotionalRecognitionApi.
 * Only the master triggers that lookup; every other member receives an empty list. The reply goes
 * out under LIST_NEWEST_EMOTIONAL with the requester's member id.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.basic.chat.api.EmotionalRecognitionApi;
import com.dravivan.basic.chat.api.dto.response.EmotionalRecognitionResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class NewestEmotionRecognitionMessageProcessor extends AbstractMessageProcessor<String> {

    @Resource
    private EmotionalRecognitionApi api;

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.LIST_NEWEST_EMOTIONAL;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {
        String roomId = roomMember.getRoomId();
        // Concatenating with "" turns the decoded value into its string form, which is what the
        // API method takes.
        String numRoomId = ShortUrlUtils.decode(roomId) + "";
        // The empty list is the default, so non-masters still get a reply, just with no entries.
        ArrayList<EmotionalRecognitionResDTO> list = new ArrayList<>();
        if (roomMember.isMaster()) {
            DubboResult<ArrayList<EmotionalRecognitionResDTO>> result =
                    api.listNewestEmotionalRecognitionByRoomId(numRoomId);
            list = result.getData();
        }
        roomService.getRoom(roomMember).broadcast(new WebSocketResponseDTO<>(ServerEventEnums.LIST_NEWEST_EMOTIONAL,
                list), roomMember.getMemberId());
    }
}
