/*
 * Sends a file message. The client's file id, file name and optional receiver id are combined with
 * the sender's room and member ids and passed to the chat service through the inherited roomApi.
 * The stored message that comes back is pushed to the room under BROADCAST_MESSAGE. An empty
 * receiver id sends it room-wide. Otherwise the broadcast overload that takes both the sender and
 * receiver ids is used.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.basic.chat.api.dto.request.SendFileMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.gateway.basic.dto.request.SendFileMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 发送文件消息
 */
@Component
public class FileMessageProcessor extends AbstractMessageProcessor<SendFileMessageRequestDTO> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.SEND_FILE;
    }

    @Override
    public void doProcess(RoomMember roomMember, SendFileMessageRequestDTO data) {
        Room room = roomService.getRoom(roomMember);
        // Room and sender ids come from the authenticated RoomMember, not the payload. A client
        // can choose only the receiver and the file fields.
        SendFileMessageReqDTO dto = new SendFileMessageReqDTO(roomMember.getRoomId(), roomMember.getMemberId(),
                data.getReceiverId(),
                data.getFileId(), data.getFileName());
        DubboResult<MessageResDTO> res = roomApi.sendFileMessage(dto);
        WebSocketResponseDTO<MessageResDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.BROADCAST_MESSAGE,
                res.getData());
        // StringUtils.isEmpty treats both null and "" as empty. A client that omits receiverId or
        // sends "" therefore takes the room-wide path.
        if (StringUtils.isEmpty(data.getReceiverId())) {
            room.broadcast(resData);
        } else {
            room.broadcast(resData, roomMember.getMemberId(), data.getReceiverId());
        }
    }
}
