/*
 * Room attributes returned by getRoomByRoomId: biz room type, subject type and biz room id.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 房间属性
 */
@Data
public class RoomAttributeInfoResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 业务房间类型：CHAT / VIDEO
     */
    private String bizRoomType;

    /**
     * 业务类型
     */
    private String subjectType;

    /**
     * 业务房间id
     */
    private String bizRoomId;
}
