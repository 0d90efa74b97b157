/*
 * Serializable Lombok data holder describing one booked meeting room: its identifiers, booked
 * start and end times, schedule and creator.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeetingMoreThan4HoursResDTO implements Serializable {

    private static final long serialVersionUID = 970985174912094541L;

    private Long bizRoomId;

    private Long parentId;

    private String roomId;

    private String roomName;

    /**
     * Start and end times are kept as strings, so callers must parse them before comparing
     * durations.
     */
    private String orderTime;

    private String orderEndTime;

    private String scheduleId;

    private Long creatorId;

    private String creatorType;
}
