/*
 * Request for a room's unread messages, keyed by the Long room id and the Long room-member id.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 未读消息请求参数
 */
@Data
public class UnreadMsgReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间id
     */
    private Long roomId;

    /**
     * 房间成员id
     */
    private Long roomMemberId;
}
