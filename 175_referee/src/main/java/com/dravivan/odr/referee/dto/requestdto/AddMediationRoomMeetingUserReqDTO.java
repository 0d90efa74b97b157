/*
 * Request to add people to an existing mediation-room meeting, giving the room and meeting ids, a
 * list of per-person entries and the creator.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddMediationRoomMeetingUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 调解室主键
     */
    private Long mediationRoomId;

    /**
     * 会议id
     */
    private Long meetingId;

    /**
     * 人员实体
     */
    private List<MediationMeetingUserInfoReqDTO> list;

    /**
     * 创建人ID
     */
    private Long creatorId;

    /**
     * 创建人姓名
     */
    private String createUser;

}
