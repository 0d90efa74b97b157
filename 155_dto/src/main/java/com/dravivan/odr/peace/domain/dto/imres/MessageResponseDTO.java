/*
 * Carries one chat message: the constructor copies core fields from a chat-service message and
 * adds a caller-given room id and source. For FILE messages the content holds JSON, and two extra
 * getters read the file id and name from it.
 */
package com.dravivan.odr.peace.domain.dto.imres;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;
import com.dravivan.basic.chat.api.enums.MessageResourceEnums;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MessageResponseDTO implements Serializable {
    private static final long serialVersionUID = -8853008921422033967L;
    /**
     * 消息id
     */
    private Long id;

    private String bizRoomId;

    private String subjectId;

    private String roomId;

    private MemberResDTO sender;

    private MemberResDTO receiver;

    private ChatMessageTypeEnums messageType;

    /**
     * 消息内容
     */
    private String messageContent;

    private Date createTime;

    private MessageResourceEnums messageResource;

    private String categoryBig;

    private String receiverNames;

    /**
     * Every instance starts with allRead false, because the constructor does not set it; unReadNum
     * and readNum stay null until something sets them.
     */
    private Boolean allRead = false;

    private Integer unReadNum;

    private Integer readNum;

    private boolean revocable;

    private List<MemberResDTO> unReadUsers;

    private List<MemberResDTO> readUsers;

    /**
     * Any type other than FILE gives null. FILE content is parsed again on each call, so
     * {"fileId":"a1","fileName":"x.pdf"} yields "a1".
     */
    public String getFileId() {
        if (this.messageType == ChatMessageTypeEnums.FILE) {
            JSONObject json = JSONObject.parseObject(this.messageContent);
            return json.getString("fileId");
        }
        return null;
    }

    /**
     * Works like getFileId but reads the "fileName" key.
     */
    public String getFileName() {
        if (this.messageType == ChatMessageTypeEnums.FILE) {
            JSONObject json = JSONObject.parseObject(this.messageContent);
            return json.getString("fileName");
        }
        return null;
    }

    /**
     * This does not fill bizRoomId, subjectId, receiverNames or the read lists.
     */
    public MessageResponseDTO(MessageResDTO messageResDTO,
                              MessageResourceEnums messageResource, String roomId) {
        this.id = messageResDTO.getId();
        this.roomId = roomId;
        this.sender = messageResDTO.getSender();
        this.receiver = messageResDTO.getReceiver();
        this.messageType = messageResDTO.getMessageType();
        this.messageContent = messageResDTO.getMessageContent();
        this.createTime = messageResDTO.getCreateTime();
        this.categoryBig = messageResDTO.getCategoryBig();
        this.revocable = messageResDTO.isRevocable();
        this.messageResource = messageResource;
    }
}
