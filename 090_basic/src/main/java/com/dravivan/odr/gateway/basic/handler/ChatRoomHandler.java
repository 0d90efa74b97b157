/*
 * Runs a chat-room WebSocket connection. On open, the session is wrapped in a non-watcher
 * RoomMember, stored under the "roomMember" session attribute and joined to a room. Each text
 * frame is parsed from JSON into a SendMessageRequestDTO and passed with that member to
 * ChatRoomService. On close the member quits the room. The "roomMember" attribute carries state
 * across these callbacks, so it is set at connect before any message or close handling reads it.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

/**
 * @description: 聊天室
 */
@Component
public class ChatRoomHandler extends BaseHandler {

    private static final Logger log = LoggerFactory.getLogger(ChatRoomHandler.class);

    @Resource
    private ChatRoomService chatRoomService;

    @Override
    protected void handleTextMessage(WebSocketSession session, TextMessage message) throws Exception {
        RoomMember roomMember = getRoomMember(session);
        try {
            log.info("ChatRoomHandler message is {}", message);
            // Any parse or processing failure lands in the catch below and is reported on the
            // member's session instead of being thrown from this callback.
            SendMessageRequestDTO dto = (SendMessageRequestDTO) JSONObject.parseObject((String) message.getPayload(), SendMessageRequestDTO.class);
            chatRoomService.processEvent(roomMember, dto);
        } catch (Exception e) {
            handleException(roomMember.getSession(), e);
        }
    }

    @Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        super.afterConnectionEstablished(session);
        try {
            RoomMember rm = new RoomMember(session, false);
            // Stored before joinRoom, so the attribute exists even if the join throws.
            session.getAttributes().put("roomMember", rm);
            chatRoomService.joinRoom(rm);
            // This marker is set only after joinRoom returns normally.
            session.getAttributes().put("alreadyJoined", new Object());
        } catch (Exception e) {
            handleException(session, e);
            // After the error is reported on the session, it is rethrown so the exception still
            // reaches the caller of this callback.
            throw e;
        }
    }

    private RoomMember getRoomMember(WebSocketSession session) {
        return (RoomMember) session.getAttributes().get("roomMember");
    }

    @Override
    public void afterConnectionClosed(WebSocketSession session, CloseStatus status) throws Exception {
        super.afterConnectionClosed(session, status);
        RoomMember rm = getRoomMember(session);
        chatRoomService.quitRoom(rm);
        log.info("Connection Closed,roomId is:{}; memberId is :{}; memberName is : {}", new Object[] { rm.getRoomId(), rm.getMemberId(), rm.getMemberName() });
    }

}
