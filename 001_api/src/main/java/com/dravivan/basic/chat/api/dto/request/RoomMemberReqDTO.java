/*
 * Identifies one member within one room. Both ids are required and use bundle-key validation
 * messages.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 房间成员请求参数对象
 */
@Data
@NoArgsConstructor
public class RoomMemberReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 聊天室id
     */
    @NotBlank(message = "{room.id.not.blank}")
    private String roomId;

    /**
     * 成员id
     */
    @NotBlank(message = "{member.id.not.blank}")
    private String memberId;

    /**
     * Both arguments are Strings in the order roomId, memberId; swapping them compiles but
     * addresses the wrong member.
     */
    public RoomMemberReqDTO(String roomId, String memberId) {
        this.roomId = roomId;
        this.memberId = memberId;
    }
}
