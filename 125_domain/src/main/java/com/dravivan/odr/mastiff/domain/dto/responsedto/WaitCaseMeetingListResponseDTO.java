/*
 * Carries one pending meeting item for a case: the meeting's identity, type, status and times, the
 * case and dispute it belongs to, the names of each party group, and a to-do date and type.
 * Swagger annotations give each described field its note and example in the generated API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every instance field,
 * including the three name lists.
 */
@Data
public class WaitCaseMeetingListResponseDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling;
     * changing it breaks their deserialization.
     */
    private static final long serialVersionUID = -9044329572211895526L;

    @ApiModelProperty(notes = "会议id", example = "56")
    private Long meetingId;

    /**
     * 会议房间id
     */
    @ApiModelProperty(notes = "会议房间id", example = "abcde7")
    private String roomId;

    /**
     * 会议类型
     */
    @ApiModelProperty(notes = "会议类型", example = "MEETING_MEDIATE")
    private String meetingType;

    /**
     * 会议状态
     */
    @ApiModelProperty(notes = "会议状态", example = "NOT_END")
    private String meetingStatus;

    /**
     * 会议预约时间
     */
    @ApiModelProperty(notes = "会议预约时间", example = "1550537680000")
    private Long orderTime;

    /**
     * 会议开始时间
     */
    @ApiModelProperty(notes = "会议开始时间", example = "1550537689219")
    private Long startTime;

    /**
     * Unlike the other times, this field has no API annotation, so the docs list it without a note
     * or example.
     */
    private Long endTime;

    /**
     * 案件编号
     */
    @ApiModelProperty(notes = "案件编号", example = "16759EEF4FF60")
    private String caseNo;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", example = "23")
    private Long caseId;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(notes = "纠纷类型", example = "婚姻继承")
    private String disputeType;

    /**
     * 纠纷描述
     */
    @ApiModelProperty(notes = "纠纷描述", example = "这是纠纷描述")
    private String disputeContent;

    /**
     * 机构名称
     */
    @ApiModelProperty(notes = "机构名称", example = "示例调解组织")
    private String orgName;

    /**
     * 申请人名称
     */
    @ApiModelProperty(notes = "申请人")
    private List<String> applyUserList;

    /**
     * 被申请人名称
     */
    @ApiModelProperty(notes = "被申请人")
    private List<String> respondentUserList;

    /**
     * 第三人名称
     */
    @ApiModelProperty(notes = "第三人")
    private List<String> thirdUserList;

    /**
     * 是否三进案件标识
     */
    @ApiModelProperty(notes = "是否三进案件标识", example = "是否三进案件标识")
    private String typeCode;
    
    /**
     * This date is a Date object rather than a Long like the meeting times.
     */
    @ApiModelProperty(notes = "待办日期")
    private Date upcomingDate;
    
    /**
     * 待办事项类型
     */
    @ApiModelProperty(notes = "待办事项类型")
    private String type;
}
