/*
 * Runs a room WebSocket connection that joins either as a member or as a watcher, chosen by the
 * Boolean "watcher" session attribute present before the connection opens. On open, the session is
 * wrapped in a RoomMember stored under "roomMember" and passed to RoomService.watchRoom or
 * joinRoom. The "alreadyJoined" marker is set only if that call succeeds. Text frames are parsed
 * as ClientRequestDTO JSON and handed to RoomService.processEvent, while binary frames are only
 * logged. On close the matching quitWatch or quitRoom runs, but only when "alreadyJoined" is
 * present.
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
        log.info(message.toString());

    }

    @Override
    protected void handleTextMessage(WebSocketSession session, TextMessage message) throws Exception {
        RoomMember roomMember = getRoomMember(session);
        try {
            log.info("roomHandler message is {}", (Object) message.getPayload());
            // Any exception from parsing or processing is caught and reported on the member's
            // session rather than thrown from this callback.
            ClientRequestDTO dto = (ClientRequestDTO) JSONObject.parseObject((String) message.getPayload(), ClientRequestDTO.class);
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
            // If "watcher" is missing, unboxing null throws NullPointerException. That exception
            // is reported and rethrown below, leaving "alreadyJoined" unset.
            boolean isWatcher = ((Boolean) session.getAttributes().get("watcher")).booleanValue();
            RoomMember rm = new RoomMember(session, isWatcher);
            session.getAttributes().put("roomMember", rm);
            if (isWatcher) {
                roomService.watchRoom(rm);

            } else {
                roomService.joinRoom(rm);
            }
            // Set last, so it marks only a watch or join that returned without throwing.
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
        // Connections whose watch or join never completed return here, so quitWatch and quitRoom
        // run only after watchRoom or joinRoom returned normally.
        if (alreadyJoined == null) return;
        RoomMember rm = getRoomMember(session);
        //每次连接断开时，调用一次
        BasicUtils.gsetAppNameBySession(rm.getSession());
        log.info("Connection Closed,roomId is:{}; memberId is :{}; memberName is : {}", new Object[] { rm.getRoomId(), rm.getMemberId(), rm.getMemberName() });
        // The watcher flag stored in the member at open picks the quit call that matches the
        // earlier watchRoom or joinRoom.
        if (rm.isWatcher()) {
            roomService.quitWatch(rm);
        } else {
            roomService.quitRoom(rm);
        }
    }
}
