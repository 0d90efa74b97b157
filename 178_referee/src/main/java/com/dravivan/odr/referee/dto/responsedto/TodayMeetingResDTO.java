/*
 * Serializable record of one hearing in a day's listing, giving its name, its start time as a
 * string, its id and its session. It is nested inside TodatCourtResDTO's meeting list.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodayMeetingResDTO implements Serializable {

    private static final long serialVersionUID = -8108754265165481894L;

    @ApiModelProperty(value = "庭审名称")
    private String meetingName;

    @ApiModelProperty(value = "开庭时间")
    private String startTime;

    @ApiModelProperty(value = "庭审id")
    private Long meetingId;

    @ApiModelProperty(value = "庭次")
    private String scheduleId;
}
