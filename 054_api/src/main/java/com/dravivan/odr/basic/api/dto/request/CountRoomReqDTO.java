/*
 * Asks for the number of rooms one member is in, optionally narrowed by business room type;
 * memberId must be non-blank when validated.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 统计成员房间数请求参数
 */
@Data
public class CountRoomReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 成员id
     */
    @NotBlank
    private String memberId;

    /**
     * 业务房间类型
     */
    private String businessRoomType;
}
