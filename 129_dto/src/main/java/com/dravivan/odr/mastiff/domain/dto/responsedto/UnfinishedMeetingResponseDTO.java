/*
 * Carries one unfinished video meeting back to the client: the case id and number, the meeting and
 * dispute type, the mediation organisation, and the meeting's booked time, status, record id and
 * video-service id. Lombok generates accessors, equality, toString and both constructors, and the
 * all-args constructor takes the fields in declaration order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 未结束视频会议返回数据
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel
public class UnfinishedMeetingResponseDTO {

    @ApiModelProperty(value = "案件id", position = 0)
    private Long lawCaseId;

    @ApiModelProperty(value = "案件编号", position = 1)
    private String caseNo;

    @ApiModelProperty(value = "会议类型", position = 2)
    private String meetingType;

    @ApiModelProperty(value = "纠纷类型", position = 3)
    private String disputeType;

    @ApiModelProperty(value = "纠纷类型code", position = 4)
    private String disputeTypeCode;

    @ApiModelProperty(value = "调解机构名称", position = 5)
    private String orgName;

    /**
     * Jackson writes orderTime as text in this pattern in GMT+8, whatever the server's default
     * zone, so an instant at 00:00 UTC appears as 08:00:00.
     */
    @ApiModelProperty(value = "视频会议预约时间", position = 6)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date orderTime;

    @ApiModelProperty(value = "视频会议状态", position = 7)
    private String meetingStatus;

    @ApiModelProperty(value = "会议记录id", position = 8)
    private Long meetingId;

    @ApiModelProperty(value = "视频服务id", position = 9)
    private String meetingVideoId;

}
