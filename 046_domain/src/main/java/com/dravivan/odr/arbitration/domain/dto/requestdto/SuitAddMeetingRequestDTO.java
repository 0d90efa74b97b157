/*
 * Gathers the parameters for booking or immediately starting a video meeting on a suit. Validation
 * requires meetingType, orderType and suitMeetingType to be non-null, and joinUserIds to hold
 * between 1 and 7 entries. For example, a list of 8 IDs fails and a list of 7 passes, while a null
 * list passes because @Size treats null as valid. orderTime is bound from a string in yyyy-MM-dd
 * HH:mm:ss form. caseId, suitId and orderTime are marked required in the API documentation but
 * have no validation constraint. Lombok generates accessors and toString.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import com.dravivan.odr.arbitration.common.enums.SuitMeetingTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 
 * 描述: 诉讼视频请求参数
 *
 */
@ApiModel(description = "诉讼视频请求参数")
@Data
@ToString
public class SuitAddMeetingRequestDTO implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 会议名字
     */
    @ApiModelProperty(notes = "会议名字", required = false, example = "会议名字")
    private String name;

    /**
     * 会议预订时间
     */
    @ApiModelProperty(notes = "会议预订时间 时间戳", required = true, example = "4343250000")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    /**
     * 会议类型add
     */
    @ApiModelProperty(notes = "会议类型add", required = true, example = "MEETING_JOINT")
    @NotNull(message = "会议类型不能为空")
    private String meetingType;

    /**
     * 预约类型ORDER_TYPE预约IMMEDIATELY_TYPE立即
     */
    @ApiModelProperty(notes = "预约类型ORDER_TYPE预约IMMEDIATELY_TYPE立即", required = true, example = "ORDER_TYPE")
    @NotNull(message = "预约类型不能为空")
    private String orderType;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "2")
    private Long caseId;
    
    /**
     * 诉讼id
     */
    @ApiModelProperty(notes = "诉讼id", required = true, example = "2")
    private Long suitId;

    /**
     * 参会人员
     */
    @ApiModelProperty(notes = "参会人员", required = true)
    @Size(min = 1, max = 7, message = "参会人员不能为空或不能超过8人")
    private List<String> joinUserIds;

    /**
     * Optional free text with no validation constraint, and it is shown in the API documentation,
     * unlike the two fields below.
     */
    @ApiModelProperty(notes = "案件id", required = false, example = "2")
    private String context;
    
    /**
     * SUIT_MEETING(诉讼会议), JUDICIAL_MEETING(司法会议)
     */
    @ApiModelProperty(notes = "SUIT_MEETING(诉讼会议), JUDICIAL_MEETING(司法会议)", required = true, example = "JUDICIAL_MEETING")
    @NotNull(message = "诉讼会议类型司法确认不能为空")
    private SuitMeetingTypeEnums suitMeetingType;
    
    /**
     * Hidden from the generated API documentation and left unvalidated, so a request is accepted
     * with or without it.
     */
    @ApiModelProperty(hidden = true)
    private Long userId;
    
    /**
     * Also hidden from the API documentation and unvalidated, so it may be null whenever the
     * request is bound.
     */
    @ApiModelProperty(hidden = true)
    private String userName;

}
