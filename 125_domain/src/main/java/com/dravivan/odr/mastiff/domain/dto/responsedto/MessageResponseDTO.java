/*
 * Converts chat messages from the chat API into a form for the front end, copying each field and
 * turning the creation time into epoch milliseconds. For FILE messages the content holds a JSON
 * string, and getFileId and getFileName parse it on each call to read the file's id and name. Both
 * return null for every other message type.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;
import com.dravivan.basic.chat.api.enums.MessageResourceEnums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * <p>
 *     消息返回前端
 * </p>
 */
@Data
public class MessageResponseDTO implements Serializable {

    private static final long serialVersionUID = 6883973004860500452L;
    /**
     * 消息主键id
     */
    private Long id;

    /**
     * 发送人信息
     */
    private MemberResDTO sender;

    /**
     * 接收人信息
     */
    private MemberResDTO receiver;

    /**
     * 消息类型
     */
    private ChatMessageTypeEnums messageType;

    /**
     * 消息来源
     */
    private MessageResourceEnums messageResource;
    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 消息所属
     */
    private String categoryBig;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 接收者名称
     */
    private String receiverNames;

    /**
     * Parses messageContent fresh on each call and stores nothing, so a FILE message whose JSON
     * lacks a fileId key gives null.
     */
    public String getFileId(){
        if (this.messageType == ChatMessageTypeEnums.FILE) {
            JSONObject json = JSONObject.parseObject(messageContent);
            return json.getString("fileId");
        }
        return null;
    }

    public String getFileName(){
        if (this.messageType == ChatMessageTypeEnums.FILE) {
            JSONObject json = JSONObject.parseObject(messageContent);
            return json.getString("fileName");
        }
        return null;
    }

    /**
     * Returns an empty list that can still be added to for null or empty input, not null, so
     * callers can iterate without checks.
     */
    public static List<MessageResponseDTO> buildList(List<MessageResDTO> messageList) {
        List<MessageResponseDTO> list = new ArrayList<>();
        if (messageList == null || messageList.size() == 0) {
            return list;
        }
        for (MessageResDTO message : messageList) {
            MessageResponseDTO item = new MessageResponseDTO();
            item.setId(message.getId());
            item.setSender(message.getSender());
            item.setReceiver(message.getReceiver());
            item.setMessageType(message.getMessageType());
            item.setMessageResource(message.getMessageResource());
            item.setMessageContent(message.getMessageContent());
            item.setCategoryBig(message.getCategoryBig());
            // Converts the Date to milliseconds since the epoch, so each source message must carry
            // a non-null create time.
            item.setCreateTime(message.getCreateTime().getTime());
            item.setReceiverNames(message.getReceiverNames());
            list.add(item);
        }
        return list;
    }
}
