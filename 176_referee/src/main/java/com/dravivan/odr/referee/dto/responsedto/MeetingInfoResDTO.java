/*
 * Response DTO carrying the video meeting details of one case. Lombok generates accessors and
 * field-wise equals/hashCode. The no-arg constructor serves frameworks that fill the setters, and
 * the explicit constructor sets every field at once.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * @description: 会议信息
 */
@Data
@EqualsAndHashCode
@NoArgsConstructor
public class MeetingInfoResDTO implements Serializable {
    private static final long serialVersionUID = -3980501328090013532L;

    /**
     * The position values fix the order in which Swagger lists these properties.
     */
    @ApiModelProperty(value = "案件id", position = 0)
    private Long lawCaseId;

    @ApiModelProperty(value = "会议类型", position = 1)
    private String meetingType;

    @ApiModelProperty(value = "视频会议状态", position = 2)
    private String meetingStatus;

    @ApiModelProperty(value = "视频会议预约时间", position = 3)
    private Date orderTime;

    @ApiModelProperty(value = "视频会议房间号标识", position = 4)
    private String roomId;

    @ApiModelProperty(value = "视频会议iD", position = 5)
    private Long meetingId;

    /**
     * Arguments are positional in field order, and lawCaseId/meetingId and
     * meetingType/meetingStatus share types, so swapping either pair still compiles. orderTime is
     * stored by reference, not copied.
     */
    public MeetingInfoResDTO(Long lawCaseId, String meetingType, String meetingStatus, Date orderTime, String roomId, Long meetingId) {
        this.lawCaseId = lawCaseId;
        this.meetingType = meetingType;
        this.meetingStatus = meetingStatus;
        this.orderTime = orderTime;
        this.roomId = roomId;
        this.meetingId = meetingId;
    }

}
