/*
 * Tracks the room's online watcher count. A payload of "ADD" increments it, "REDUCE" decrements
 * it, and any other value leaves it unchanged. The resulting count is stored on the room and
 * broadcast room-wide under ONLINE_WATCHING_NUM, so every change is announced.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.OnlineWatchingOperatorEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.springframework.stereotype.Component;

@Component
public class OnlineWatchingNumProcessor extends AbstractMessageProcessor<String> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.ONLINE_WATCHING_NUM;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {
        Room room = roomService.getRoom(roomMember);

        Integer num = room.getOnlineWatchingNum();
        // The payload is compared to the enum constant names exactly and case-sensitively; "add"
        // matches neither branch.
        if (OnlineWatchingOperatorEnums.ADD.name().equals(data)) {
            // +1
            num += 1;
        } else if (num != 0 && OnlineWatchingOperatorEnums.REDUCE.name().equals(data)) {
            // 不能为负
            num -= 1;
        }
        room.setOnlineWatchingNum(num);
        WebSocketResponseDTO<Integer> resData = new WebSocketResponseDTO<>(ServerEventEnums.ONLINE_WATCHING_NUM, num);
        room.broadcast(resData);
    }
}
