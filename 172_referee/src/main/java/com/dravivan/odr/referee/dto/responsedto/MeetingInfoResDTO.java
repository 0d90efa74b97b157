/*
 * Response object for one video meeting of a case, with its type, status, video ID and booked
 * time. Lombok generates the accessors, equality and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MeetingInfoResDTO implements Serializable {

	private static final long serialVersionUID = -3980501328090013532L;

    @ApiModelProperty(value = "案件id",position = 0)
    private Long lawCaseId;
    @ApiModelProperty(value = "会议id",position = 1)
    private Long meetingId;
    @ApiModelProperty(value = "会议类型",position = 2)
    private String meetingType;
    @ApiModelProperty(value = "视频会议状态",position = 3)
    private String meetingStatus;
    /**
     * The booked time is held twice, as this Date and as the Long below, and this class never
     * derives one from the other.
     */
    @ApiModelProperty(value = "视频会议预约时间",position = 4)
    private Date orderTime;
    @ApiModelProperty(value = "视频会议预约时间戳",position = 5)
    private Long orderTimestamp;
    @ApiModelProperty(value = "视频会议ID",position = 6)
    private String meetingVideoId;
}
