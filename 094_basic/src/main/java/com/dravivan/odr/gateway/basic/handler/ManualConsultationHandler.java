/*
 * Handles manual-consultation WebSocket connections with the same join, process and quit lifecycle
 * as the chat-room handler, but publishes nothing to Redis. Each text frame is parsed twice from
 * the same JSON payload, once as SendMessageRequestDTO and once as ClientRequestDTO. The second
 * supplies the client event name, which is copied onto the first before
 * ChatRoomService.processEvent runs. On close the member quits the room and the session is closed
 * if it is still open.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.gateway.basic.dto.request.ClientRequestDTO;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.util.FileTypeUtil;

import java.util.Objects;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

@Slf4j
@Component
public class ManualConsultationHandler extends BaseHandler {

    @Resource
    private ChatRoomService chatRoomService;

    /**
     * Errors at any step, parsing included, are caught and given to handleException with the
     * member's session rather than propagated.
     */
    protected void handleTextMessage(WebSocketSession session, TextMessage message) throws Exception {
        RoomMember roomMember = getRoomMember(session);
        try {
            SendMessageRequestDTO dto = JSONObject.parseObject(message.getPayload(), SendMessageRequestDTO.class);
            // Both DTOs are filled from the one payload, so each type takes the JSON keys that
            // match its own properties.
            ClientRequestDTO clientRequestDTO = JSONObject.parseObject(message.getPayload(), ClientRequestDTO.class);
            log.info("========== ManualConsultationHandler.handleTextMessage ~ SendMessageRequestDTO:{}, clientRequestDTO:{} ",dto,clientRequestDTO);
            if(Objects.nonNull(dto)){
                log.info("========== ManualConsultationHandler.handleTextMessage ~ SendMessageRequestDTO:{} ",dto.toString());
            }
            if(Objects.nonNull(clientRequestDTO)){
                log.info("========== ManualConsultationHandler.handleTextMessage ~ clientRequestDTO:{} ",clientRequestDTO.toString());
            }

            // Unlike the chat-room handler, a null messageType is skipped and stays null. A
            // non-TEXT type is recategorised from the extension: "photo.jpg" reaches FileTypeUtil
            // as ".JPG", and a name with no dot throws into the catch.
            if(Objects.nonNull(dto.getMessageType()) && !dto.getMessageType().equalsIgnoreCase("TEXT")){
                String fileName = dto.getFileName();
                String fileType = fileName.substring(fileName.lastIndexOf("."));
                dto.setMessageType(FileTypeUtil.verifyFileTypeCategory(fileType.toUpperCase()));
            }
            log.info("handleTextMessage() roomMember：getMemberId is {}，getMemberName is {}, getRoomId is {} ",roomMember.getMemberId(),roomMember.getMemberName(),roomMember.getRoomId());
            log.info("handleTextMessage() dto：messageContent is {}，senderName is {} ",dto.getMessageContent(),dto.getSenderName());
            String roomType = (String)session.getAttributes().get("roomType");
            log.info("========== ManualConsultationHandler.handleTextMessage ~ roomType:{} ",roomType );
            dto.setRoomType(roomType);
            //将客户端事件类型，放置到DTO中去
            String clientEventType = "";
            // clientEventType defaults to the empty string, so the DTO gets "" rather than null
            // when the payload has no event. Otherwise it takes the enum constant's name().
            if (Objects.nonNull(clientRequestDTO) && Objects.nonNull(clientRequestDTO.getEvent())) {
                clientEventType = clientRequestDTO.getEvent().name();
                log.info("========== ManualConsultationHandler.handleTextMessage ~ 2nd clientEventType:{} ",clientEventType );
            }
            dto.setClientEventType(clientEventType);

            // processEvent receives the DTO with roomType and clientEventType already set. Here
            // roomId is not copied onto the DTO and nothing is published afterwards.
            chatRoomService.processEvent(roomMember,dto);
        } catch (Exception e) {
            handleException(roomMember.getSession(), e);
        }
    }

    @Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        super.afterConnectionEstablished(session);
        try {
            RoomMember rm = new RoomMember(session,false);
            log.info("afterConnectionEstablished() rm：getMemberId is {}，getMemberName is {}, getRoomId is {} ",rm.getMemberId(),rm.getMemberName(),rm.getRoomId());
            //in session context,add roomMember
            session.getAttributes().put("roomMember",rm);
            chatRoomService.joinRoom(rm);
            // alreadyJoined is recorded only when joinRoom returns normally. A failure is reported
            // through handleException and then rethrown to the caller.
            session.getAttributes().put("alreadyJoined", new Object());
        } catch (Exception e) {
            handleException(session, e);
            throw e;
        }
    }

    private RoomMember getRoomMember(WebSocketSession session) {
        return (RoomMember)session.getAttributes().get("roomMember");
    }

    @Override
    public void afterConnectionClosed(WebSocketSession session, CloseStatus status) throws Exception {
        super.afterConnectionClosed(session, status);
        RoomMember rm = getRoomMember(session);
        chatRoomService.quitRoom(rm);
        log.info("Connection Closed,roomId is:{}; memberId is :{}; memberName is : {}",rm.getRoomId(),rm.getMemberId(),rm.getMemberName());
        // After quitRoom and the log, close() is called only when isOpen() still reports the
        // session open.
        if(session.isOpen()){
            session.close();
        }

    }

}
