/*
 * Handles STREAM_MESSAGE requests. It builds a paging query from the member's room and id plus the
 * client's page size, start id and sender filter. It then calls roomApi.streamListMessage and
 * sends the returned page as the server STREAM_MESSAGE event with the requester's id.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.basic.chat.api.dto.request.StreamListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.basic.dto.request.StreamListMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.springframework.stereotype.Component;

@Component
public class StreamListMessageProcessor extends AbstractMessageProcessor<StreamListMessageRequestDTO> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.STREAM_MESSAGE;
    }

    @Override
    public void doProcess(RoomMember roomMember, StreamListMessageRequestDTO dto) {
        Room room = this.roomService.getRoom(roomMember);
        StreamListMessageReqDTO listMsgDTO = new StreamListMessageReqDTO(roomMember.getRoomId(),roomMember.getMemberId(),dto.getPageSize(),dto.getStartId());
        listMsgDTO.setSenderId(dto.getSenderId());
        // For watchers, the query's receiver is the first member in the room DTO's member list. An
        // empty list makes get(0) throw IndexOutOfBoundsException before any remote call.
        if (roomMember.isWatcher()) {
            // 观察者以房间第一个成员作为接收者查询
            MemberResDTO mb = room.getRoomDTO().getMembers().get(0);
            listMsgDTO.setReceiverId(mb.getMemberId());
        }

        DubboResult<PageInfo<MessageResDTO>> res = roomApi.streamListMessage(listMsgDTO);
        // Only res.getData() is sent; the other fields of the DubboResult wrapper are not checked
        // here.
        room.broadcast(new WebSocketResponseDTO<>(ServerEventEnums.STREAM_MESSAGE, res.getData()),roomMember.getMemberId());
    }

}
