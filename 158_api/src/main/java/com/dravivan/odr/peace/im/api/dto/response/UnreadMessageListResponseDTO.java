package com.dravivan.odr.peace.im.api.dto.response;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class UnreadMessageListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long lastUpdateTime;

    private String messageContent;

    private String messageResource;

    private String messageType;

    private String roomId;

    private Integer unreadCount;

    private String userName;

    private String userRoleType;

}
