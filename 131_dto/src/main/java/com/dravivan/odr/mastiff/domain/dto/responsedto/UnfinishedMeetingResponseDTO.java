/*
 * Response object describing one video meeting for a case: case number, meeting and dispute type,
 * mediation organization, room, scheduled time, status and meeting id. Lombok generates accessors,
 * equals/hashCode, toString and both constructors, and the Swagger positions fix the order of the
 * documented fields.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class UnfinishedMeetingResponseDTO {

    @ApiModelProperty(value = "案件id",position = 0)
    private Long lawCaseId;

    @ApiModelProperty(value = "案件编号",position = 1)
    private String caseNo;

    @ApiModelProperty(value = "会议类型",position = 2)
    private String meetingType;

    @ApiModelProperty(value = "纠纷类型",position = 3)
    private String disputeType;

    @ApiModelProperty(value = "纠纷类型code",position = 4)
    private String disputeTypeCode;

    @ApiModelProperty(value = "调解机构名称",position = 5)
    private String orgName;

    @ApiModelProperty(value = "视频会议房间号标识",position = 6)
    private String roomId;

    @ApiModelProperty(value = "视频会议预约时间",position = 7)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date orderTime;

    @ApiModelProperty(value = "视频会议状态",position = 8)
    private String meetingStatus;

    @ApiModelProperty(value = "视频会议iD",position = 9)
    private Long meetingId;

    /**
     * The false default applies only through the no-args constructor; the all-args constructor
     * stores whatever is passed, including null.
     */
    @ApiModelProperty(value = "视频是否5分钟内即将开始",position = 10)
    private Boolean is5MinutesLeftToStart = false;


}
