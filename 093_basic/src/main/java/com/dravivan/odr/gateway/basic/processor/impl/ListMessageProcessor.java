/*
 * Fetches a page of chat history. The request's page index, page size and optional sender filter
 * are combined with the caller's room and member ids into a ListMessageReqDTO and sent to
 * roomApi.listMessage. The returned PageInfo is sent back under LIST_MESSAGE with the caller's
 * member id. For watchers, the query also names the room's first member as the receiver.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.basic.chat.api.dto.request.ListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.basic.dto.request.ListMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.springframework.stereotype.Component;

/**
 * 拉取历史消息
 */
@Component
public class ListMessageProcessor extends AbstractMessageProcessor<ListMessageRequestDTO> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.LIST_MESSAGE;
    }

    @Override
    public void doProcess(RoomMember roomMember, ListMessageRequestDTO dto) {
        Room room = roomService.getRoom(roomMember);
        ListMessageReqDTO listMsgDTO = new ListMessageReqDTO(roomMember.getRoomId(), roomMember.getMemberId(),
                dto.getPageIndex(), dto.getPageSize());
        // The sender filter is copied as given; a null senderId is passed through unchanged.
        listMsgDTO.setSenderId(dto.getSenderId());
        if (roomMember.isWatcher()) {
            // 如果是旁观者，消息接收者取房间的第一个成员
            MemberResDTO mb = room.getRoomDTO().getMembers().get(0);
            listMsgDTO.setReceiverId(mb.getMemberId());
        }
        DubboResult<PageInfo<MessageResDTO>> res = roomApi.listMessage(listMsgDTO);

        room.broadcast(new WebSocketResponseDTO<>(ServerEventEnums.LIST_MESSAGE, res.getData()), roomMember.getMemberId());
    }
}
