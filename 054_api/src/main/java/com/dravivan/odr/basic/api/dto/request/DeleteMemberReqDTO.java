/*
 * Carries a request to remove one member from a chat room, and both ids must be non-blank once
 * validated.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 删除聊天室成员请求实体类
 */
@Data
@NoArgsConstructor
public class DeleteMemberReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 聊天室ID
     */
    @NotBlank(message = "{room.id.not.blank}")
    private String roomId;

    /**
     * 用户ID
     */
    @NotBlank(message = "{member.id.not.blank}")
    private String memberId;

    public DeleteMemberReqDTO(String roomId, String memberId) {
        this.roomId = roomId;
        this.memberId = memberId;
    }
}
