/*
 * Plain data holder for adding users to a mediation meeting room, with two ids, three lists of the
 * same user-info DTO, and the current user's id and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class AddMediationMeetingRoomUserMicroReqDTO implements Serializable {
    private Long mediationRoomId;
    private Long meetingId;
    private List<MediationMeetingUserInfoReqDTO> list;
    private List<MediationMeetingUserInfoReqDTO> agentList;
    private List<MediationMeetingUserInfoReqDTO> mediatorList;

    /**
     * 当前用户ID
     */
    private String currentUserId;

    /**
     * 当前用户名称
     */
    private String createUser;
}
