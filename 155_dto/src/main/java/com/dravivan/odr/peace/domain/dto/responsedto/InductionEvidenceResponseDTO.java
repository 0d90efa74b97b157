/*
 * Flat, serializable form of a chat message used as an evidence induction result, built from a
 * MessageResDTO by the constructor. For file messages, getFileId and getFileName parse the JSON
 * message content again on every call and read one key from it; for any other message type they
 * return null.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(description = "证据归纳出参")
public class InductionEvidenceResponseDTO implements Serializable{
    private static final long serialVersionUID = 8879259511448040290L;

    @ApiModelProperty("消息id")
    private Long id;

    @ApiModelProperty("发送人")
    private MemberResDTO sender;

    @ApiModelProperty("发送人头像")
    private String senderHeadUrl;

    @ApiModelProperty("接收人")
    private MemberResDTO receiver;

    @ApiModelProperty("消息类型")
    private ChatMessageTypeEnums messageType;

    @ApiModelProperty("消息大类")
    private String categoryBig;

    @ApiModelProperty("消息内容")
    private String messageContent;

    @ApiModelProperty("发送时间")
    private Long createTime;

    @ApiModelProperty("消息来源")
    private String messageResource;

    /**
     * 获取文件id
     */
    public String getFileId() {
        // Only FILE messages have their content parsed; any other type returns null without
        // parsing.
        if (this.messageType == ChatMessageTypeEnums.FILE) {
            JSONObject json = JSONObject.parseObject(this.messageContent);
            // With fastjson, a content object that lacks this key yields null.
            return json.getString("fileId");
        }
        return null;
    }

    /**
     * 获取文件名称
     */
    public String getFileName() {
        if (this.messageType == ChatMessageTypeEnums.FILE) {
            JSONObject json = JSONObject.parseObject(this.messageContent);
            return json.getString("fileName");
        }
        return null;
    }

    /**
     * Copies the message's fields one by one; senderHeadUrl is not copied, so it stays null until
     * a setter fills it.
     */
    public InductionEvidenceResponseDTO(MessageResDTO messageResDTO) {
        this.id = messageResDTO.getId();
        this.sender = messageResDTO.getSender();
        this.receiver = messageResDTO.getReceiver();
        this.categoryBig = messageResDTO.getCategoryBig();
        this.messageType = messageResDTO.getMessageType();
        this.messageContent = messageResDTO.getMessageContent();
        // A null create time stays null instead of failing; otherwise the getTime() value is kept
        // as a Long.
        this.createTime = Objects.isNull(messageResDTO.getCreateTime()) ? null : messageResDTO.getCreateTime().getTime();
        // Stores the source enum constant's name, so a constant X is kept as the string "X".
        this.messageResource = messageResDTO.getMessageResource().name();
    }

}
