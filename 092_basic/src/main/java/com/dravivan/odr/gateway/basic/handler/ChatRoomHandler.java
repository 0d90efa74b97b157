/*
 * Runs the chat room WebSocket endpoint. On connect it builds a RoomMember, stores it under
 * "roomMember" and joins the room through ChatRoomService. Each text frame is parsed into a
 * SendMessageRequestDTO: heartbeats go straight to the service, while other messages get a file
 * category, file size, room type and server timestamps. They are then processed and published as
 * JSON to the Redis channel "ws_session_channel". Messages arriving from the subscription are
 * handed back to the service through handlerMessageSubscribed. On close the member leaves the room
 * if one was stored.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.pubsub.RedisReceiveMsg;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.util.FileTypeUtil;
import com.dravivan.odr.gateway.basic.util.JacksonUtil;
import com.dravivan.odr.gateway.basic.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

/**
 * @Description 聊天
 */
@Component
public class ChatRoomHandler extends BaseHandler implements RedisReceiveMsg {

    /**
     * A separate logger from BaseHandler's private one, so lines logged here carry this class's
     * name.
     */
    private static final Logger log = LoggerFactory.getLogger(ChatRoomHandler.class);

    @Resource
    private ChatRoomService chatRoomService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Resource
    private FileStorageApi fileStorageApi;

    @Override
    protected void handleTextMessage(WebSocketSession session, TextMessage message)
            throws Exception {
        // Read before the try so the catch block can reply on the member's session; the value is
        // stored by afterConnectionEstablished.
        RoomMember roomMember = getRoomMember(session);
        try {
            SendMessageRequestDTO dto = JSONObject.parseObject(message.getPayload(), SendMessageRequestDTO.class);

            // Heartbeats return early: they get no timestamps, no processEvent call and no Redis
            // publish.
            if (ClientEventEnums.HEARTBEAT.name().equals(dto.getClientEventType())) {
                chatRoomService.processHeartBeat(roomMember, dto);
                return;
            }

            // For non-TEXT messages the type is replaced by a category derived from the file
            // extension, e.g. "report.pdf" gives ".pdf", which is uppercased to ".PDF" before
            // verifyFileTypeCategory.
            if (!dto.getMessageType().equalsIgnoreCase(ChatMessageTypeEnums.TEXT.name())) {
                String fileName = dto.getFileName();
                String fileType = fileName.substring(fileName.lastIndexOf("."));
                dto.setMessageType(FileTypeUtil.verifyFileTypeCategory(fileType.toUpperCase()));
            }
            // File storage is queried only when a file id is present and the client sent no size.
            // A successful lookup with a size parses it as a Long byte count and formats it with
            // SizeUtils; otherwise the size becomes "0kb".
            if (StringUtils.isNotEmpty(dto.getFileId()) && StringUtils.isEmpty(dto.getFileSize())) {
                //去文件中心查询
                DubboResult<FileInfoResDTO> fileResult = fileStorageApi.findFileInfoByFileId(dto.getFileId());
                log.info("聊天中查询的文件信息为:{}", JSON.toJSONString(fileResult.getData()));
                if (fileResult.isSuccess() && StringUtils.isNotEmpty(fileResult.getData().getFileSize())) {
                    dto.setFileSize(SizeUtils.getFileSize(Long.valueOf(fileResult.getData().getFileSize())));
                } else {
                    dto.setFileSize("0kb");
                }
            }
            log.info("handleTextMessage() roomMember：getMemberId is {}，getMemberName is {}, getRoomId is {} ",
                    roomMember.getMemberId(), roomMember.getMemberName(), roomMember.getRoomId());
            log.info("handleTextMessage() dto：messageContent is {}，senderName is {} ", dto.getMessageContent(),
                    dto.getSenderName());
            // Room type comes from the session attributes rather than the client payload, so it
            // overrides anything the client sent.
            String roomType = (String) session.getAttributes().get("roomType");
            log.info("========== ChatRoomHandler.handleTextMessage ~ roomType:{} ", roomType);
            dto.setRoomType(roomType);
            dto.setCreateDateTime(new Date());
            // A new SimpleDateFormat is built on each call because instances are not thread-safe;
            // createTime is the same instant as createDateTime in "yyyy-MM-dd HH:mm:ss" form.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dto.setCreateTime(dateFormat.format(dto.getCreateDateTime()));

            // The service runs before roomId is set on the DTO; the published JSON then carries
            // the member's room id.
            chatRoomService.processEvent(roomMember, dto);
            dto.setRoomId(roomMember.getRoomId());
            // websocket 集群 - 消息广播 - Redis
            String jsonChannelMessage = JacksonUtil.toJSon(dto);
            // A null result from toJSon means serialization failed; in that case nothing is
            // published and only a log line records it.
            if (Objects.nonNull(jsonChannelMessage)) {
                // Publishing through Redis pub/sub lets every gateway instance subscribed to this
                // channel receive the message, not just the one holding this socket.
                stringRedisTemplate.convertAndSend("ws_session_channel", jsonChannelMessage);
                log.info(" ====== Redis发布订阅通道消息 发布成功 ====== ");
            } else {
                log.info(" ====== Redis发布通道消息遭遇Json转换异常，并未发布成功 ====== ");
            }
        } catch (Exception e) {
            // Errors go back to the client as an ERROR event and are not rethrown, so they do not
            // reach the framework.
            handleException(roomMember.getSession(), e);
        }
    }

    @Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        // If the base setup throws, nothing below runs and no "roomMember" attribute is stored.
        super.afterConnectionEstablished(session);

        try {

            RoomMember rm = new RoomMember(session, false);
            log.info(" ======== ChatRoomHandler.afterConnectionEstablished rm：getMemberId is {}，getMemberName is {}, getRoomId is {} ",
                    rm.getMemberId(), rm.getMemberName(), rm.getRoomId());
            // Stored before joinRoom, so if joining fails the close handler still finds a member
            // and calls quitRoom.
            session.getAttributes().put("roomMember", rm);
            // 加入Chat Room通道，与消息分发
            chatRoomService.joinRoom(rm);

            // This marker is set only after joinRoom succeeds; this class's close path checks
            // "roomMember" instead of it.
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
        // 连接建立失败时没有房间成员
        if (rm == null) {
            return;
        }
        // 离开Chat Room通道
        chatRoomService.quitRoom(rm);
        log.info("Connection Closed,roomId is:{}; memberId is :{}; memberName is : {}", rm.getRoomId(),
                rm.getMemberId(), rm.getMemberName());
    }

    @Override
    public void handlerMessageSubscribed(String message) {
        log.info(" ========== Redis发布/订阅模式下，消息订阅成功：{} ========== ", message);
        this.chatRoomService.handlerDistributedWebSocketSessionMsg(message);
    }

}
