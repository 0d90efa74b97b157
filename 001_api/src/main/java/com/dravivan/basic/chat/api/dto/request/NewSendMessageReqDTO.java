/*
 * Request body for sending a chat message tied to a case. Bean validation requires only lawCaseId
 * and senderId to be non-null, so every other field may arrive null.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;
import java.util.HashSet;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class NewSendMessageReqDTO implements Serializable{
    @NotNull
    private Long lawCaseId;
    private String roomTag;
    private Integer roomType;
    private String headPortraitUrl;

    @NotNull
    private Long senderId;
    private String senderName;
    private String senderType;
    private String senderCaseUserType;

    private Long receiverId;
    private String receiverName;
    private String messageContent;
    private String messageType;
    /**
     * Typed as the concrete HashSet, so callers must supply that type, and duplicate reader ids
     * collapse into one entry.
     */
    private HashSet<Long> readerIds;

    private String joinUserIds;
}
