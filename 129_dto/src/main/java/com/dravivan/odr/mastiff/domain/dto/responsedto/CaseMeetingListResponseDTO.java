/*
 * Carries one meeting record of a case back to API callers. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, and the Swagger annotations document each field. The
 * class holds no logic, so callers fill and read it only through the generated accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件返回参数
 */
@Data
@ApiModel(description = "调解记录返回参数")
public class CaseMeetingListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "id", example = "33")
    private Long id;

    @ApiModelProperty(notes = "案件id", example = "33")
    private Long lawCaseId;

    /**
     * Type and status are plain strings, so values outside the documented codes are not rejected
     * here.
     */
    @ApiModelProperty(notes = "会议类型 调查MEETING_SURVEY 调解MEETING_MEDIATE", example = "MEETING_MEDIATE")
    private String meetingType;

    @ApiModelProperty(notes = "会议状态 NOT_END:未结束END:结束", example = "NOT_END")
    private String meetingStatus;

    @ApiModelProperty(notes = "会议内容")
    private String meetingContent;

    @ApiModelProperty(notes = "预约类型 线上：MEETING_ONLINE_MEDIATE 线下:MEETING_OFFLINE_MEDIATE", example = "MEETING_OFFLINE_MEDIATE")
    private String orderType;
    
    @ApiModelProperty(notes = "观摩人的邀请码", example = "2dfdfd")
    private String inviteCode;
    
    /**
     * Participant ids are kept in one string, comma-separated per the example, rather than as a
     * list; joinUserName follows the same pattern.
     */
    @ApiModelProperty(notes = "参与者id", example = "222,333")
    private String joinUserId;

    @ApiModelProperty(notes = "视频服务id", example = "qqw222")
    private Long meetingVideoId;
    
    @ApiModelProperty(notes = "参与者", example = "张三，万物")
    private String joinUserName;
    
    @ApiModelProperty(notes = "时间", example = "23434723472398")
    private Long createTime;
    
}
