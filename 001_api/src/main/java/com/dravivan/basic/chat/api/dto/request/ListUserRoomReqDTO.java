/*
 * Request for the rooms a member stays in; both fields carry literal validation messages.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 成员所在房间列表请求参数
 */
@Data
public class ListUserRoomReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 成员id
     */
    @NotBlank(message = "成员id不允许为空")
    private String memberId;

    /**
     * 成员类型
     */
    @NotBlank(message = "成员类型不允许为空")
    private String memberRoleType;
}
