/*
 * Models one chat websocket message and converts it into the request that saves chat history. Ids
 * arrive as strings and convertReq turns them into longs, mapping a blank sender to null and a
 * blank receiver to 0. For a non-text message that has a file id, the stored content becomes a
 * small JSON object of the file fields instead of messageContent.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.dto.request.NewSendMessageReqDTO;
import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 聊天室websocket消息
 */
@Data
public class SendMessageRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 客户端事件类型（如 HEARTBEAT），为空时是聊天消息
     */
    private String clientEventType;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 房间类型（0：案件 1：平台 2：人工咨询）
     */
    private String roomType;

    /**
     * 发送者id
     */
    private String senderId;

    /**
     * 发送者名称
     */
    private String senderName;

    /**
     * 发送者角色
     */
    private String senderType;

    /**
     * 发送者案件角色
     */
    private String senderCaseUserType;

    /**
     * 发送者头像
     */
    private String headPortraitUrl;

    /**
     * 接收者id，为空时是群聊
     */
    private String receiverId;

    /**
     * 接收者名称
     */
    private String receiverName;

    /**
     * 消息类型
     */
    private String messageType;

    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件大小
     */
    private String fileSize;

    /**
     * 群聊参与人id
     */
    private String joinUserIds;

    /**
     * 发送时间
     */
    private Date createDateTime;

    /**
     * 发送时间（yyyy-MM-dd HH:mm:ss）
     */
    private String createTime;

    /**
     * 转为保存聊天记录的请求；接收者为空时记为群聊（0），文件消息的内容为文件信息JSON
     */
    public NewSendMessageReqDTO convertReq() {
        NewSendMessageReqDTO reqDTO = new NewSendMessageReqDTO();
        // Long.valueOf throws NumberFormatException for a non-blank id that is not numeric, so
        // such input fails the conversion.
        reqDTO.setSenderId(StringUtils.isBlank(senderId) ? null : Long.valueOf(senderId));
        reqDTO.setSenderName(senderName);
        reqDTO.setSenderType(senderType);
        reqDTO.setSenderCaseUserType(senderCaseUserType);
        reqDTO.setHeadPortraitUrl(headPortraitUrl);
        // A receiver of 0 marks the record as group chat, so a receiver id of "0" and a blank one
        // are stored alike.
        reqDTO.setReceiverId(StringUtils.isBlank(receiverId) ? 0L : Long.valueOf(receiverId));
        reqDTO.setReceiverName(receiverName);
        reqDTO.setMessageType(messageType);
        String content = messageContent;
        // TEXT is matched case-insensitively. For example, messageType "IMG" with fileId "12"
        // stores {"fileId":"12","fileName":...,"fileSize":...}. A non-text message with a blank
        // fileId keeps messageContent as it is.
        if (!ChatMessageTypeEnums.TEXT.name().equalsIgnoreCase(messageType) && StringUtils.isNotBlank(fileId)) {
            JSONObject file = new JSONObject();
            file.put("fileId", fileId);
            file.put("fileName", fileName);
            file.put("fileSize", fileSize);
            content = file.toJSONString();
        }
        reqDTO.setMessageContent(content);
        reqDTO.setJoinUserIds(joinUserIds);
        // The new message starts with an empty reader set, so nobody has read it yet.
        reqDTO.setReaderIds(new HashSet<>());
        return reqDTO;
    }
}
