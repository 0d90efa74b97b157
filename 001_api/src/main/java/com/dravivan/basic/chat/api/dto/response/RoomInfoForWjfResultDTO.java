/*
 * Pairs a room number with its Long real-time audio/video room number.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 房间信息
 */
@Data
public class RoomInfoForWjfResultDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间号
     */
    private String roomId;

    /**
     * 实时音视频房间号
     */
    private Long realRoomId;
}
