/*
 * Carries one chat message for responses, built from a chat-service MessageResDTO by the
 * converting constructor. Lombok supplies the accessors. getFileId and getFileName read their
 * values from the JSON message body of FILE messages. The constructor leaves sender avatar, member
 * names, actions, read counts and reader lists at their defaults.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;
import com.dravivan.odr.referee.dto.responsedto.PersonActionResDTO;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 消息dto
 *
 */
@NoArgsConstructor
@Data
public class MessageResponseDTO implements Serializable {


    private static final long serialVersionUID = -4387198140185337983L;

    /**
     * id
     */
    private Long id;


    /**
     * roomId
     */
    private String roomId;

    /**
     * 发送者
     */
    private MemberResDTO sender;

    private String senderHeadUrl;


    /**
     * 接收者
     */
    private MemberResDTO receiver;


    /**
     * 消息类型
     */
    private ChatMessageTypeEnums messageType;


    /**
     * 证据类型资源身份
     */
    private String evidenceResource;

    /**
     * 案号
     */
    private String caseNumber;

    /**
     * 证据类消息为空时取空串
     */
    private String categoryBig;


    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * Milliseconds taken from the source's creation time via getTime(), or null when the source
     * has none.
     */
    private Long createTime;

    /**
     * 消息来源
     */
    private String messageResource;

    private List<String> memberName;

    private List<PersonActionResDTO> personAction;

    /**
     * 接收者userid
     */
    private String userIds;

    /**
     * Starts false; the converting constructor does not change it.
     */
    private Boolean allRead = false;

    private Integer unReadNum;

    private Integer readNum;

    private boolean revocable;

    private List<MemberResDTO> unReadUsers;

    private List<MemberResDTO> readUsers;

    /**
     * 可见权限
     */
    private String visiblePermission;

    /**
     * Parses messageContent as JSON on every call, but only for FILE messages; any other type
     * returns null without parsing.
     */
    public String getFileId() {
        if (messageType == ChatMessageTypeEnums.FILE) {
            JSONObject json = JSONObject.parseObject(messageContent);
            return json.getString("fileId");
        }
        return null;
    }

    /**
     * Same rule as getFileId, reading the fileName key instead.
     */
    public String getFileName() {
        if (messageType == ChatMessageTypeEnums.FILE) {
            JSONObject json = JSONObject.parseObject(messageContent);
            return json.getString("fileName");
        }
        return null;
    }


    /**
     * Requires non-null messageType and messageResource on the source, since both are
     * dereferenced; the other fields are copied as they are.
     */
    public MessageResponseDTO(MessageResDTO messageResDTO) {
        this.id = messageResDTO.getId();
        this.roomId = messageResDTO.getRoomId();
        this.sender = messageResDTO.getSender();
        this.receiver = messageResDTO.getReceiver();
        // For EVIDENCE or REVIEW_EVIDENCE a null category becomes "", while other types keep null,
        // e.g. TEXT with null stays null.
        if (messageResDTO.getMessageType().equals(ChatMessageTypeEnums.EVIDENCE) || messageResDTO.getMessageType().equals(ChatMessageTypeEnums.REVIEW_EVIDENCE)) {
            this.categoryBig = Objects.isNull(messageResDTO.getCategoryBig()) ? "" : messageResDTO.getCategoryBig();
        } else {
            this.categoryBig = messageResDTO.getCategoryBig();
        }
        this.messageType = messageResDTO.getMessageType();
        this.messageContent = messageResDTO.getMessageContent();
        this.createTime = Objects.isNull(messageResDTO.getCreateTime()) ? null : messageResDTO.getCreateTime().getTime();
        // Stores the enum constant's name rather than the enum itself.
        this.messageResource = messageResDTO.getMessageResource().name();
        this.userIds = messageResDTO.getUserIds();
        this.revocable = messageResDTO.isRevocable();
        this.visiblePermission = messageResDTO.getVisiblePermission();
    }
}
