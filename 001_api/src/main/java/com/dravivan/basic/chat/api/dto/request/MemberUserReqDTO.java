/*
 * Query that filters room members by room, user and mediator flag. The flag is a Boolean object,
 * so it may also be null.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 房间成员查询请求参数
 */
@Data
@NoArgsConstructor
public class MemberUserReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间id
     */
    private Long roomId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 是否调解员
     */
    private Boolean mediator;

    /**
     * The roomId is a Long here, while many other requests use String room ids.
     */
    public MemberUserReqDTO(Long roomId, String userId, Boolean mediator) {
        this.roomId = roomId;
        this.userId = userId;
        this.mediator = mediator;
    }
}
