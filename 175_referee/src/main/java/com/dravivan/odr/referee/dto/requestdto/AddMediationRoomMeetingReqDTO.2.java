package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * userIds is one String, not a list; splitting it into IDs is left to whoever reads this DTO.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AddMediationRoomMeetingReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 调解室ID
     */
    private Long mediationRoomId;

    /**
     * 用户ID列表
     */
    private String userIds;

    /**
     * 调解会议室名称
     */
    private String mediationMeetingRoomName;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建人
     */
    private String createUser;


}
