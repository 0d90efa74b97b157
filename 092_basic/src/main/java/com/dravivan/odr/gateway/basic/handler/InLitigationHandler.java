/*
 * Runs the litigation WebSocket endpoint. On connect it builds a RoomMember, stores it, joins the
 * room through InLitigationService and then marks the session "alreadyJoined". Text frames are
 * parsed into InLitigationWebSocketRequestDTO and passed, with the raw session, to processEvent.
 * Binary frames are only logged. On close, a session that completed joining calls
 * gsetAppNameBySession and then leaves the room.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.gateway.basic.dto.request.InLitigationWebSocketRequestDTO;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.service.InLitigationService;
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
public class InLitigationHandler extends BaseHandler {


    private static final Logger log = LoggerFactory.getLogger(InLitigationHandler.class);

    @Resource
    private InLitigationService inLitigationService;


    @Override
    protected void handleBinaryMessage(WebSocketSession session, BinaryMessage message)
            throws Exception {
        log.info(message.toString());
    }

    @Override
    protected void handleTextMessage(WebSocketSession session, TextMessage message)
            throws Exception {
        log.info("处理信息={}", message.getPayload());
        // Read before the try so the catch block can reply on the member's session.
        RoomMember roomMember = getRoomMember(session);
        try {

            // Parse errors and service failures are both caught below; the raw payload is logged
            // again and an ERROR event is sent back instead of rethrowing.
            InLitigationWebSocketRequestDTO dto = JSONObject.parseObject(message.getPayload(),
                    InLitigationWebSocketRequestDTO.class);
            log.info("InLitigationWebSocketRequestDTO解析后{}", dto.toString());
            inLitigationService.processEvent(roomMember, dto, session);

        } catch (Exception e) {
            log.info("handleTextMessage has bug, InLitigationWebSocketRequestDTO解析前={}", message.getPayload());
            handleException(roomMember.getSession(), e);
        }
    }


    /**
     * Same attribute lookup as in ChatRoomHandler, kept as a private copy in this class.
     */
    private RoomMember getRoomMember(WebSocketSession session) {
        return (RoomMember) session.getAttributes().get("roomMember");
    }

    @Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        // If the base setup throws, neither "roomMember" nor the join marker is stored.
        super.afterConnectionEstablished(session);

        try {
            // Uses the single-argument RoomMember constructor, unlike the chat handler.
            RoomMember rm = new RoomMember(session);

            log.info("afterConnectionEstablished---rm={}", rm.toString());
            session.getAttributes().put("roomMember", rm);

            this.inLitigationService.joinRoom(rm);

            // Set only after joinRoom succeeds; afterConnectionClosed uses it to decide whether
            // quitRoom runs.
            session.getAttributes().put("alreadyJoined", new Object());
        } catch (Exception e) {
            handleException(session, e);
            throw e;
        }
    }

    @Override
    public void afterConnectionClosed(WebSocketSession session, CloseStatus status)
            throws Exception {
        super.afterConnectionClosed(session, status);

        Object alreadyJoined = session.getAttributes().get("alreadyJoined");
        // If joinRoom threw, "roomMember" is stored but the marker is absent, so this close path
        // returns without calling quitRoom.
        if (alreadyJoined == null) {
            return;
        }

        RoomMember rm = getRoomMember(session);

        // Called on the member's session before logging and quitRoom, so its effect is in place
        // when the member leaves.
        BasicUtils.gsetAppNameBySession(rm.getSession());
        log.info("Connection Closed,roomId is:{}; memberId is :{}; memberName is : {}", rm.getRoomId(),
                rm.getMemberId(), rm.getMemberName());

        this.inLitigationService.quitRoom(rm);
    }
}
