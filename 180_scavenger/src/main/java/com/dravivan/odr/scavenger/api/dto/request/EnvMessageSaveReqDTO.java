/*
 * Carries one message to be saved, with its type, title, content, status, recipients and
 * attachments, and is Serializable so it can travel in a remote call.
 */
package com.dravivan.odr.scavenger.api.dto.request;

import com.dravivan.odr.scavenger.enums.MessageStatusEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including
 * both lists.
 */
@Data
public class EnvMessageSaveReqDTO implements Serializable {

    private Long messageId;

    /**
     * The three NotBlank fields reject null or whitespace-only values only when Bean Validation is
     * run on this object.
     */
    @NotBlank(message = "消息类型不能为空")
    private String messageType;

    private String publishOrgName;

    private String accountId;

    private String createUser;

    private MessageStatusEnum messageStatus;

    @NotBlank(message = "消息标题不能为空")
    private String messageTitle;

    @NotBlank(message = "消息内容不能为空")
    private String messageContent;

    /**
     * 发送机构或人
     */
    private List<EnvMessageSendOrgZwdingReqDTO> envMessageSendOrgZwdingReqDTOSList;

    private List<EnvAttachmentReqDTO> envAttachmentList;

    private Long writId;

    private String writRulingStatus;
}
