/*
 * Request that sets one status for several members of a room. roomId must not be blank and status
 * must not be null, but the members array has no constraint, so null or empty passes validation.
 */
package com.dravivan.basic.chat.api.dto.request;

import com.dravivan.basic.chat.api.enums.MemberStatusEnums;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 更新成员状态请求参数
 */
@Data
@NoArgsConstructor
public class UpdateMemberStatusReqDTO implements Serializable {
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
    private String[] members;

    /**
     * 成员状态
     */
    @NotNull
    private MemberStatusEnums status;

    /**
     * The array is stored as given, so later changes to the caller's array show through this
     * object.
     */
    public UpdateMemberStatusReqDTO(String roomId, String[] members, MemberStatusEnums status) {
        this.roomId = roomId;
        this.members = members;
        this.status = status;
    }
}
