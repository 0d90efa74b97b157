/*
 * One online user in a room, by Long user id.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 在线成员
 */
@Data
public class OnLineMemberInfoResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    private Long userId;
}
