/*
 * Request to send text in a video invitation: room ids, content, the sending memberId, and
 * receivers given both as one receiverId and as a receivers string.
 */
package com.dravivan.odr.peace.im.api.dto.request;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class InvitationVideoSendTextRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bizRoomId;

    private String content;

    private String memberId;

    private String receiverId;

    private String receivers;

    private String roomId;

}
