/*
 * Carries the filters for listing mediation meeting rooms: mediation status, room name, user id
 * and meeting type. No validation is declared, so any field may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationMeetingRoomListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 调解状态 */
    private String mediationStatus;

    /** 会议室名称 */
    private String name;

    /** 用户 id */
    private Long userId;

    /**
     * 会议类型
     */
    private String mediationMeetingType;

}
