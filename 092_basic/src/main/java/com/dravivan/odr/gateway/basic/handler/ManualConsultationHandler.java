/*
 * Runs the WebSocket lifecycle of a consultation chat room through ChatRoomService. On connect, a
 * RoomMember is built from the session, stored under the "roomMember" session attribute and joined
 * to its room. Each text frame becomes a SendMessageRequestDTO: heartbeats go straight to
 * processHeartBeat, and other frames get a message type, room type, client event type and
 * timestamp before processEvent. On close, the member quits the room. The message and close paths
 * read the RoomMember that the connect step stored, so that step must run first.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.gateway.basic.dto.request.ClientRequestDTO;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.util.FileTypeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

@Component
public class ManualConsultationHandler extends BaseHandler {
    private static final Logger log = LoggerFactory.getLogger(ManualConsultationHandler.class);
    @Resource
    private ChatRoomService chatRoomService;

    @Override
    protected void handleTextMessage(WebSocketSession session, TextMessage message) throws Exception {
        // The member is fetched outside the try so that the catch block can report failures on the
        // member's own session.
        RoomMember roomMember = getRoomMember(session);
        try {
            SendMessageRequestDTO dto = JSONObject.parseObject(message.getPayload(), SendMessageRequestDTO.class);
            // A frame counts as a heartbeat when its clientEventType equals the HEARTBEAT
            // constant's name. It skips the second parse, the logging and the enrichment below.
            if (ClientEventEnums.HEARTBEAT.name().equals(dto.getClientEventType())) {
                chatRoomService.processHeartBeat(roomMember, dto);
                return ;
            }
            // The same payload is parsed a second time as ClientRequestDTO, because the event type
            // applied to dto further down comes from that object's event field.
            ClientRequestDTO clientRequestDTO = JSONObject.parseObject(message.getPayload(), ClientRequestDTO.class);
            log.info("========== ManualConsultationHandler.handleTextMessage ~ SendMessageRequestDTO:{}, clientRequestDTO:{} ", dto, clientRequestDTO);
            if (Objects.nonNull(dto)) {
                log.info("========== ManualConsultationHandler.handleTextMessage ~ SendMessageRequestDTO:{} ", dto.toString());
            }
            if (Objects.nonNull(clientRequestDTO)) {
                log.info("========== ManualConsultationHandler.handleTextMessage ~ clientRequestDTO:{} ", clientRequestDTO.toString());
            }

            // For non-TEXT messages, the type is replaced by a category derived from the file
            // extension. For example, "contract.pdf" gives ".pdf", then ".PDF", which FileTypeUtil
            // maps. A file name with no dot makes substring(-1) throw, and the catch passes that
            // to handleException.
            if (Objects.nonNull(dto.getMessageType())){
                if (!(dto.getMessageType().equalsIgnoreCase("TEXT"))){
                    String fileName = dto.getFileName();
                    String fileType = fileName.substring(fileName.lastIndexOf("."));
                    String messageType = FileTypeUtil.verifyFileTypeCategory(fileType.toUpperCase());
                    dto.setMessageType(messageType);
                }
            }
            log.info("handleTextMessage() roomMember：getMemberId is {}，getMemberName is {}, getRoomId is {} ", roomMember.getMemberId(), roomMember.getMemberName(), roomMember.getRoomId());
            log.info("handleTextMessage() dto：messageContent is {}，senderName is {} ", dto.getMessageContent(), dto.getSenderName());
            // The room type comes from the session attributes and is copied onto dto, so it
            // travels with the message to processEvent.
            String roomType = (String) session.getAttributes().get("roomType");
            log.info("========== ManualConsultationHandler.handleTextMessage ~ roomType:{} ", roomType);
            dto.setRoomType(roomType);
            // Whatever clientEventType the first parse read is overwritten here. It becomes the
            // ClientRequestDTO event name, or "" when that object or its event is null.
            String clientEventType = "";
            if (Objects.nonNull(clientRequestDTO) && Objects.nonNull(clientRequestDTO.getEvent())) {
                clientEventType = clientRequestDTO.getEvent().name();
                log.info("========== ManualConsultationHandler.handleTextMessage ~ 2nd clientEventType:{} ", clientEventType);
            }
            dto.setClientEventType(clientEventType);

            // A new SimpleDateFormat is built for each message, so no formatter instance is shared
            // between threads. The time uses the server's default zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String now = sdf.format(new Date());
            dto.setCreateTime(now);
            chatRoomService.processEvent(roomMember, dto);
        } catch (Exception e) {
            handleException(roomMember.getSession(), e);
        }
    }

    @Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        super.afterConnectionEstablished(session);
        try {
            // The false flag is the same constructor argument that RoomHandler fills from its
            // "watcher" attribute, so members here never take that role.
            RoomMember rm = new RoomMember(session, false);
            log.info("afterConnectionEstablished() rm：getMemberId is {}，getMemberName is {}, getRoomId is {} ", rm.getMemberId(), rm.getMemberName(), rm.getRoomId());
            session.getAttributes().put("roomMember", rm);
            chatRoomService.joinRoom(rm);
            // The marker is set only after joinRoom returns, so its presence means the join
            // completed.
            session.getAttributes().put("alreadyJoined", new Object());
        } catch (Exception e) {
            handleException(session, e);
            // After handleException has reported the failure, the exception is rethrown so that
            // the WebSocket container also sees that setup failed.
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
        log.info("Connection Closed,roomId is:{}; memberId is :{}; memberName is : {}", rm.getRoomId(), rm.getMemberId(),
                rm.getMemberName());

        // The session is closed only if it is still open, so an already-closed session is not
        // closed again.
        if (session.isOpen()) {
            session.close();
        }
    }
}
