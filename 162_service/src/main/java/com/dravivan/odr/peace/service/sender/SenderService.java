/*
 * Publishes chat events and platform notifications as JSON strings onto two Redis pub/sub channels
 * through StringRedisTemplate. Chat events go to the configured chat channel, stamped with the app
 * name from AppNameContextHolder. The five-argument sendMessage builds the entity from its parts
 * and delegates to the single-argument one. Platform events are wrapped in an envelope of data,
 * event name and appName and published on the sendToPeace channel. Nothing is stored, and the
 * receiver count returned by convertAndSend is not used.
 */
package com.dravivan.odr.peace.service.sender;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ClientEventEnums;
import com.dravivan.odr.peace.common.enums.SendToPeaceEventEnums;
import com.dravivan.odr.peace.domain.dto.entity.PeaceImEventMqEntity;
import com.dravivan.odr.peace.domain.dto.imres.WebSocketResponseDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class SenderService {

    private static final Logger log = LoggerFactory.getLogger(SenderService.class);

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Channel names come from configuration, with the value after the colon as the default, so a
     * publisher and a subscriber only meet when both resolve to the same name.
     */
    @Value("${server.peaceIm.channel.chat:peaceIm_chat}")
    private String channel;

    @Value("${server.peaceIm.channel.sendToPeace:sendToPeace}")
    private String sendToPeaceChannel;

    /**
     * 发送消息
     *
     * @param sendDTO 发送消息数据体
     */
    public void sendMessage(PeaceImEventMqEntity sendDTO) {
        AssertUtils.assertNotNull(sendDTO, APIResultCodeEnums.UNEXCEPTED, "发送消息不能为空");
        String[] receiverIds = sendDTO.getReceiverIds();
        // An absent or empty receiver list ends the call before anything is published. The log
        // prints null for an absent array and 0 for an empty one.
        if (receiverIds == null || receiverIds.length < 1) {
            log.info("接收者数量为:{}", null == receiverIds ? null : receiverIds.length);
            return;
        }
        // The app name is written into the caller's own DTO before serialization, so the published
        // JSON carries it and the caller's object is changed.
        String appName = AppNameContextHolder.getAppName();
        sendDTO.setAppName(appName);
        String message = JSON.toJSONString(sendDTO);
        // The receiver array is serialized separately only for the log line; the published message
        // already contains it.
        String receiverIdsStr = JSON.toJSONString(receiverIds);
        stringRedisTemplate.convertAndSend(channel, message);
        log.info("sendMessageToRedis:{},{},{},{}", appName, sendDTO.getSender(), receiverIdsStr, sendDTO.getEvent());
    }

    /**
     * 发送消息
     *
     * @param roomId       聊天室id
     * @param sender       发送者id
     * @param receiverIds  接收者id
     * @param event        websocket事件
     * @param responseData 发送到客户端的数据
     */
    public void sendMessage(String roomId, String sender, String[] receiverIds, ClientEventEnums event, WebSocketResponseDTO responseData) {
        // Returns early so that no entity is built for an empty receiver list. The delegated call
        // would also stop on this case.
        if (receiverIds == null || receiverIds.length < 1) {
            return;
        }
        PeaceImEventMqEntity sendDTO = new PeaceImEventMqEntity(roomId, sender, receiverIds, event, responseData);
        sendMessage(sendDTO);
    }

    /**
     * 离开视频房间
     *
     * @param memberId memberId
     * @param appName  appName
     */
    public void leaveVideoNotice(String memberId, String roomId, String appName) {
        JSONObject jobj = new JSONObject();
        jobj.put("roomId", roomId);
        jobj.put("memberId", memberId);
        // Publishes data of the form {"roomId", "memberId"} with LEAVE_VIDEO_ROOM. Here appName is
        // passed in by the caller, not read from the context holder.
        this.sendToPeace(jobj, appName, SendToPeaceEventEnums.LEAVE_VIDEO_ROOM);
    }

    /**
     * 发送消息至调解平台
     */
    public void sendToPeace(JSONObject data, String appName, SendToPeaceEventEnums event) {
        AssertUtils.assertNotNull(data, APIResultCodeEnums.UNEXCEPTED, "发送消息不能为空");
        AssertUtils.assertNotNull(event, APIResultCodeEnums.UNEXCEPTED, "发送消息的事件不能为空");
        JSONObject post = new JSONObject();
        post.put("data", data);
        // The event travels as the enum constant's name, for example "LEAVE_VIDEO_ROOM", so
        // renaming a constant changes the value on the wire.
        post.put("event", event.name());
        post.put("appName", appName);
        String message = post.toString();
        stringRedisTemplate.convertAndSend(sendToPeaceChannel, message);
        log.info("sendToPeaceChannel:{}", message);
    }

}
