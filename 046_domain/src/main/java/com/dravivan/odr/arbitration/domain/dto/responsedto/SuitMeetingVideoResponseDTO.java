/*
 * Describes one meeting returned for video review. It holds the meeting's name, content,
 * participants, type and type name, case and lawsuit ids, booking time, room id, record id and
 * status. Lombok generates accessors plus a no-argument constructor and an all-argument
 * constructor.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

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
 * The all-argument constructor takes its parameters in field declaration order, so reordering or
 * inserting fields changes its signature and silently shifts positional arguments at call sites.
 */
@Data
@NoArgsConstructor
@ApiModel(description = "审查视频返回参数")
@AllArgsConstructor
public class SuitMeetingVideoResponseDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(notes ="会议名称",example="1")
    private String meetingName;
	
    @ApiModelProperty(notes ="会议内容",example="1")
    private String meetingContext;

    @ApiModelProperty(notes ="会议参会人员",example="1")
    private String joinUsers;

    @ApiModelProperty(notes ="会议类型",example="1")
    private String meetingType;

    @ApiModelProperty(notes ="案件id",example="1")
    private Long caseId;

    @ApiModelProperty(notes ="诉讼id",example="1")
    private Long suitId;

    @ApiModelProperty(notes ="预约时间",example="1")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date orderTime;

    @ApiModelProperty(notes ="房间id",example="1")
    private String roomId;

    @ApiModelProperty(notes ="会议id",example="1")
    private Long id;
    
    /**
     * A plain String, so nothing here limits it to the listed INIT, RUNNING and END values.
     */
    @ApiModelProperty(notes ="会议状态 INIT(初始化), RUNNING(进行中), END(已经结束）",example="END")
    private String mediationStatus;
    
	/**
	 * Set independently of meetingType, so the two can disagree unless the code that fills them
	 * keeps them in step.
	 */
	@ApiModelProperty(notes ="会议类型名称",example="1")
	private String meetingTypeName;
}
