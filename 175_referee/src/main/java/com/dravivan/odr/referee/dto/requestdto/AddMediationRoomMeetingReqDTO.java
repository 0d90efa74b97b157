/*
 * Request to create a meeting in a mediation room, carrying the room id, the people to include,
 * the meeting name and the creator's id and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddMediationRoomMeetingReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 调解室主键
     */
    private Long mediationRoomId;

    /**
     * 人员主键
     */
    private String userIds;

    /**
     * 调解会议室名称
     */
    private String mediationMeetingRoomName;

    /**
     * 创建人ID
     */
    private Long creatorId;

    /**
     * 创建人姓名
     */
    private String createUser;

}
