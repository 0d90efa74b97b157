/*
 * Asks for the rooms a member belongs to, optionally narrowed by business room type; memberId must
 * be non-blank when validated.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 成员房间列表请求参数
 */
@Data
public class ListRoomReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 成员id
     */
    @NotBlank(message = "成员id不允许为空")
    private String memberId;

    /**
     * 业务房间类型
     */
    private String businessRoomType;
}
