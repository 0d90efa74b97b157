/*
 * Summary of one room: id, status, business room id and members, returned by userRoomStayList.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 房间信息
 */
@Data
public class RoomInfoResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间id
     */
    private String id;

    /**
     * 房间状态
     */
    private String roomStatus;

    /**
     * 业务房间id
     */
    private String bizRoomId;

    /**
     * 房间成员
     */
    private List<MemberResDTO> members;
}
