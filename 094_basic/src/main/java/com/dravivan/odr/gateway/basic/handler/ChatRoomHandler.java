/*
 * Handles a chat-room WebSocket connection. On open it builds a RoomMember from the session,
 * stores it in the session attributes and joins it to the room through ChatRoomService. On each
 * text frame it sets the message type, tags the room type and lets the service process the event.
 * It then publishes the DTO as JSON on the Redis channel ws_session_channel. Strings delivered
 * through handlerMessageSubscribed go unparsed to the service, and on close the stored member
 * quits the room.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.pubsub.RedisReceiveMsg;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.util.FileTypeUtil;
import com.dravivan.odr.gateway.basic.util.JacksonUtil;

import java.util.Objects;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

@Slf4j
@Component
public class ChatRoomHandler extends BaseHandler implements RedisReceiveMsg {

    @Resource
    private ChatRoomService chatRoomService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Uses the RoomMember stored by afterConnectionEstablished. Any exception from parsing,
     * processing or publishing is caught and given to handleException with that member's session,
     * and is not rethrown.
     */
    protected void handleTextMessage(WebSocketSession session, TextMessage message) throws Exception {
        RoomMember roomMember = getRoomMember(session);
        try {
            SendMessageRequestDTO dto = JSONObject.parseObject(message.getPayload(), SendMessageRequestDTO.class);
            // Any type other than TEXT, in any case, is treated as a file and recategorised from
            // the file name's extension. A null messageType throws here and ends in the catch.
            if(!dto.getMessageType().equalsIgnoreCase("TEXT")){
                String fileName = dto.getFileName();
                // The substring keeps the dot, so "scan.pdf" gives ".pdf", passed on as ".PDF". A
                // name with no dot makes lastIndexOf return -1, substring throws, and
                // handleException receives it.
                String fileType = fileName.substring(fileName.lastIndexOf("."));
                dto.setMessageType(FileTypeUtil.verifyFileTypeCategory(fileType.toUpperCase()));
            }
            log.info("handleTextMessage() roomMember：getMemberId is {}，getMemberName is {}, getRoomId is {} ",roomMember.getMemberId(),roomMember.getMemberName(),roomMember.getRoomId());
            log.info("handleTextMessage() dto：messageContent is {}，senderName is {} ",dto.getMessageContent(),dto.getSenderName());
            // This class never writes roomType into the session attributes, so a missing entry
            // puts null on the DTO.
            String roomType = (String)session.getAttributes().get("roomType");
            log.info("========== ChatRoomHandler.handleTextMessage ~ roomType:{} ",roomType );
            dto.setRoomType(roomType);

            // The service processes the event before the publish step, so local processing has
            // already happened even if JSON conversion below fails.
            chatRoomService.processEvent(roomMember,dto);

            //将消息发布到订阅通道
            dto.setRoomId(roomMember.getRoomId());
            // roomId is copied onto the DTO just before this so the published JSON carries the
            // room. A null from toJSon counts as a conversion failure and is only logged, so
            // nothing is published.
            String jsonChannelMessage = JacksonUtil.toJSon(dto);
            if(Objects.nonNull(jsonChannelMessage)){
                stringRedisTemplate.convertAndSend("ws_session_channel", jsonChannelMessage);
                log.info(" ====== Redis发布订阅通道消息 发布成功 ====== ");
            }else {
                log.info(" ====== Redis发布通道消息遭遇Json转换异常，并未发布成功 ====== ");
            }
        } catch (Exception e) {
            handleException(roomMember.getSession(), e);
        }
    }

    @Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        super.afterConnectionEstablished(session);
        try {
            RoomMember rm = new RoomMember(session,false);
            log.info(" ======== ChatRoomHandler.afterConnectionEstablished rm：getMemberId is {}，getMemberName is {}, getRoomId is {} ",rm.getMemberId(),rm.getMemberName(),rm.getRoomId());
            //in session context,add roomMember
            session.getAttributes().put("roomMember",rm);
            chatRoomService.joinRoom(rm);

            // The alreadyJoined marker is stored only after joinRoom returns normally. If joinRoom
            // throws, roomMember is already in the attributes but the marker is not, and the
            // exception is rethrown after handleException.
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
        // Quits the room with the same RoomMember object that was stored in the attributes when
        // the connection opened.
        super.afterConnectionClosed(session, status);
        RoomMember rm = getRoomMember(session);
        chatRoomService.quitRoom(rm);
        log.info("Connection Closed,roomId is:{}; memberId is :{}; memberName is : {}",rm.getRoomId(),rm.getMemberId(),rm.getMemberName());

    }

    /**
     * The incoming string is logged and passed to ChatRoomService without parsing.
     */
    @Override
    public void handlerMessageSubscribed(String message) {
        log.info(" ========== Redis发布/订阅模式下，消息订阅成功：{} ========== ",message);
        chatRoomService.handlerDistributedWebSocketSessionMsg(message);
    }
}
