/*
 * Response for one mediation schedule entry, joining meeting data (ids, booking time, status and
 * types) with the case it belongs to (id, number, appeal and dispute details). Lombok generates
 * accessors, equals, hashCode and toString, plus a no-argument constructor and one taking every
 * field. That full constructor takes its arguments in field declaration order, so reordering or
 * inserting fields changes its signature for every caller.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 调解排期返回DTO
 */
@ApiModel(description = "调解排期返回参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseAndMeetingResponseDTO implements Serializable {

    /**
    *序列号
    */
    private static final long serialVersionUID = 1L;
    
    /**
     * The meeting id is numeric, while the room id below is free text.
     */
    @ApiModelProperty(notes = "会议id", example = "33")
    private Long meetingId;
    
    @ApiModelProperty(notes = "房间id", example = "33")
    private String meetingVideoId;
    
    /**
     * Held as a Date in Java but written to JSON through Date2LongSerialize, and the API docs
     * describe the output as a timestamp.
     */
    @ApiModelProperty(notes = "预约时间,时间戳", example = "23434723472398")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date orderTime;
    
    /**
     * Plain String, so NOT_END and END are documented values only and nothing here rejects others.
     */
    @ApiModelProperty(notes = "会议状态 NOT_END 未结束，END已结束", example = "END")
    private String meetingStatus;
    
    @ApiModelProperty(notes = "会议类型", example = "33")
    private String meetingType;
    
    @ApiModelProperty(notes = "预约类型", example = "MEETING_ONLINE_MEDIATE")
    private String orderType;
    
    @ApiModelProperty(notes = "案件id", example = "33")
    private Long caseId;
    
    @ApiModelProperty(notes = "案件编号", example = "33")
    private String caseNo;
    
    @ApiModelProperty(notes = "申请人诉求", example = "33")
    private String appeal;
    
    @ApiModelProperty(notes = "纠纷描述", example = "33")
    private String disputeContent;
    
    @ApiModelProperty(notes = "纠纷类型", example = "33")
    private String disputeType;

}
