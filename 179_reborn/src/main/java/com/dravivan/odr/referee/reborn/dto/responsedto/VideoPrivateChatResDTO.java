/*
 * Serializable reply carrying the room number and meeting id of a private video chat.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * With only the all-args constructor, callers pass roomId first, then meetingId.
 */
@Data
@AllArgsConstructor
public class VideoPrivateChatResDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    /** 房间编号 */
    private String roomId;

    /** 会议id */
    private Long meetingId;
}
