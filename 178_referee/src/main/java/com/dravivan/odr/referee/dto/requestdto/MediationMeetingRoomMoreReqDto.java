/*
 * Serializable holder for a mediation meeting's room booking: the mediation, room and user, the
 * booked start and end times, and the court room code and name, with Lombok @Data supplying the
 * accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MediationMeetingRoomMoreReqDto implements Serializable {
    /**
     * 序列号
     */
    private static final long serialVersionUID = 4417262060672870682L;

    /**
     * 调解会议
     */
    private Long mediationId;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 预约时间
     */
    private Date orderTime;

    /**
     * 预约结束时间
     */
    private Date orderEndTime;

    /**
     * 法庭code
     */
    private String courtRoomCode;

    /**
     * 房间对应法院的名字
     */
    private String courtRoomName;
}
