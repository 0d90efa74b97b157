/*
 * Third-party view of a room: its start time and member list.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 第三方房间及成员
 */
@Data
public class ThirdPartyRoomMemberResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 房间成员
     */
    private List<ThirdPartyMemberResDTO> members;
}
