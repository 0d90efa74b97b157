package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Unlike AddMediationRoomMeetingReqDTO, users arrive as full MediationMeetingUserInfoReqDTO
 * records rather than an ID string, alongside a meetingId.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AddMediationRoomMeetingUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 调解室ID
     */
    private Long mediationRoomId;

    /**
     * 会议室id
     */
    private Long meetingId;

    /**
     * 授权用户信息集合
     */
    private List<MediationMeetingUserInfoReqDTO> list;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建人
     */
    private String createUser;

}
