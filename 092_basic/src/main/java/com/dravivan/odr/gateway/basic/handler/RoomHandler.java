/*
 * Connects clients to rooms through RoomService, as either regular members or watchers. On
 * connect, the session's "watcher" attribute chooses between joinRoom and watchRoom. The resulting
 * RoomMember and an "alreadyJoined" marker are stored in the session attributes. Text frames are
 * parsed into ClientRequestDTO and passed to processEvent unchanged. On close, the stored role
 * decides between quitRoom and quitWatch, and sessions that never finished joining are skipped.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.gateway.basic.dto.request.ClientRequestDTO;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.service.RoomService;
import com.dravivan.odr.gateway.basic.utils.BasicUtils;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.BinaryMessage;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

@Component
public class RoomHandler extends BaseHandler {
    private static final Logger log = LoggerFactory.getLogger(RoomHandler.class);
    @Resource
    private RoomService roomService;

    @Override
    protected void handleBinaryMessage(WebSocketSession session, BinaryMessage message) throws Exception {
        // Binary frames are only logged and are never passed to RoomService.
        log.info(message.toString());
    }

    @Override
    protected void handleTextMessage(WebSocketSession session, TextMessage message) throws Exception {
        RoomMember roomMember = getRoomMember(session);
        log.info("========= RoomHandler.handleTextMessage ~ session:{}, message:{}, roomMember:{}", session, message, roomMember);
        log.info("message.getPayload()：{}", message.getPayload());
        try {
            // Unlike the chat handlers, the payload goes to the service exactly as parsed, with no
            // type or time enrichment.
            ClientRequestDTO dto = JSONObject.parseObject(message.getPayload(), ClientRequestDTO.class);
            roomService.processEvent(roomMember, dto);
        } catch (Exception e) {
            handleException(roomMember.getSession(), e);
        }
    }

    private RoomMember getRoomMember(WebSocketSession session) {
        return (RoomMember) session.getAttributes().get("roomMember");
    }

    @Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        super.afterConnectionEstablished(session);
        try {
            // Casting the attribute to boolean unboxes it, so a missing "watcher" attribute throws
            // NullPointerException, which the catch reports and rethrows.
            boolean isWatcher = (boolean) session.getAttributes().get("watcher");
            RoomMember rm = new RoomMember(session, isWatcher);
            session.getAttributes().put("roomMember", rm);
            // The watcher flag is also kept in RoomMember, and afterConnectionClosed reads it back
            // through isWatcher, so each session leaves the same way it entered.
            if (isWatcher) {
                roomService.watchRoom(rm);
            } else {
                roomService.joinRoom(rm);
            }
            session.getAttributes().put("alreadyJoined", new Object());
        } catch (Exception e) {
            handleException(session, e);
            throw e;
        }
    }

    @Override
    public void afterConnectionClosed(WebSocketSession session, CloseStatus status) throws Exception {
        super.afterConnectionClosed(session, status);

        Object alreadyJoined = session.getAttributes().get("alreadyJoined");

        // The marker is missing when connection setup threw before the last step, so there is no
        // membership to undo and nothing is quit.
        if (alreadyJoined == null) {
            return;
        }

        RoomMember rm = getRoomMember(session);
        BasicUtils.gsetAppNameBySession(rm.getSession());
        log.info("Connection Closed,roomId is:{}; memberId is :{}; memberName is : {}", rm.getRoomId(), rm.getMemberId(), rm.getMemberName());

        // Watchers call quitWatch and members call quitRoom, matching the watchRoom or joinRoom
        // call made at connect.
        if (rm.isWatcher()) {
            roomService.quitWatch(rm);
        } else {
            roomService.quitRoom(rm);
        }
    }

}
