/*
 * Runs the WebSocket lifecycle of a platform chat room. Connect and message handling follow the
 * same shape as the consultation handler, with two extra steps on connect: a per-member presence
 * key in Redis, and group-chat creation through ChatRoomApi. On connect, a RoomMember is stored
 * under "roomMember", joined through ChatRoomService and marked online. Text frames are parsed
 * into SendMessageRequestDTO, typed by file extension when not TEXT, tagged with the room type and
 * passed to processEvent. On close, the presence key is deleted and the member quits the room.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.util.FileTypeUtil;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

@Component
public class PlatformChatRoomHandler extends BaseHandler {
    private static final Logger log = LoggerFactory.getLogger(PlatformChatRoomHandler.class);
    @Resource
    private ChatRoomApi chatRoomApi;
    @Resource
    private ChatRoomService chatRoomService;
    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Override
    protected void handleTextMessage(WebSocketSession session, TextMessage message) throws Exception {
        RoomMember roomMember = getRoomMember(session);
        try {
            SendMessageRequestDTO dto = JSONObject.parseObject(message.getPayload(), SendMessageRequestDTO.class);
            // messageType must be present in the payload. When it is missing, equalsIgnoreCase
            // throws inside the try, and the frame goes to handleException instead of
            // processEvent.
            if (!(dto.getMessageType().equalsIgnoreCase("TEXT"))){
                String fileName = dto.getFileName();
                // The extension is taken from the last dot: "scan.v2.png" yields ".png",
                // uppercased to ".PNG" before the category lookup.
                String fileType = fileName.substring(fileName.lastIndexOf("."));
                String messageType = FileTypeUtil.verifyFileTypeCategory(fileType.toUpperCase());
                dto.setMessageType(messageType);
            }
            log.info("handleTextMessage() roomMember：getMemberId is {}，getMemberName is {}, getRoomId is {} ", roomMember.getMemberId(), roomMember.getMemberName(), roomMember.getRoomId());
            log.info("handleTextMessage() dto：messageContent is {}，senderName is {} ", dto.getMessageContent(), dto.getSenderName());
            String roomType = (String) session.getAttributes().get("roomType");
            log.info("========== PlatformChatRoomHandler.handleTextMessage ~ roomType:{} ", roomType);
            dto.setRoomType(roomType);
            // There is no heartbeat branch on this path, and no client event type or creation time
            // is set; dto goes on carrying only what was parsed plus the room type.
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
            log.info("afterConnectionEstablished() rm：getMemberId is {}，getMemberName is {}, getRoomId is {}", rm.getMemberId(), rm.getMemberName(), rm.getRoomId());
            session.getAttributes().put("roomMember", rm);
            chatRoomService.joinRoom(rm);
            // the key's presence marks the member as online
            stringRedisTemplate.opsForValue().set("PLATFORM_CHAT_ROOM_USER_" + rm.getMemberId(), "keyExistsMeanOnline");
            String roomTag = rm.getRoomId();
            log.info("========== PlatformChatRoomHandler.afterConnectionEstablished ~ 当前平台聊天室房间号-roomTag:{} ", roomTag);
            // isNoneBlank with one argument is true only for a non-null, non-whitespace roomId.
            // Only then is a group chat created for that room tag with this member.
            if (StringUtils.isNoneBlank(roomTag)) {
                chatRoomApi.createGroupChatWithRoomTagAssigned(roomTag, rm.getMemberId());
            }
            // The marker is stored last, after the Redis write and the group-chat call have
            // succeeded.
            session.getAttributes().put("alreadyJoined", new Object());
        } catch (Exception e) {
            handleException(session, e);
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
        // The presence key is deleted before quitRoom, so the member reads as offline even if
        // quitting the room throws.
        stringRedisTemplate.delete("PLATFORM_CHAT_ROOM_USER_" + rm.getMemberId());
        chatRoomService.quitRoom(rm);
        log.info("Connection Closed,roomId is:{}; memberId is :{}; memberName is : {}", rm.getRoomId(), rm.getMemberId(),
                rm.getMemberName());

    }

}
