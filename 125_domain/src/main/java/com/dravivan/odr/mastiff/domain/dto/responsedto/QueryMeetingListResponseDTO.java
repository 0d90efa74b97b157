/*
 * Describes one meeting record of a law case as returned to API clients. Lombok's @Data generates
 * its accessors, equals, hashCode and toString, and the Swagger annotations document each field.
 * Participants appear twice: as comma-separated id and name strings, and as a list of per-user
 * emotion entries. The three Date fields leave through Jackson as numbers rather than formatted
 * dates.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.UserEmotionResDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @className: QueryMeetingListResponseDTO
 */
@Data
@ApiModel(description = "调解记录返回参数")
public class QueryMeetingListResponseDTO implements Serializable {

    /**
     * A fixed value keeps Java serialization compatible across rebuilds; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2852019641083775669L;

    @ApiModelProperty(notes = "会议ID", example = "153")
    private Long id;

    @ApiModelProperty(notes = "案件ID", example = "2")
    private Long lawCaseId;

    @ApiModelProperty(notes = "会议类型", example = "MEETING_MEDIATE")
    private String meetingType;

    @ApiModelProperty(notes = "会议状态（NOT_END：未结束，END：结束，UNDERWAY：会议进行中）", example = "NOT_END")
    private String meetingStatus;

    @ApiModelProperty(notes = "会议内容", example = "这是会议内容")
    private String meetingContent;

    @ApiModelProperty(notes = "预约类型", example = "MEETING_ONLINE_MEDIATE")
    private String orderType;

    @ApiModelProperty(notes = "观摩人的邀请码", example = "")
    private String inviteCode;

    /**
     * A single comma-separated string, not a list, so readers must split it; nothing in this class
     * ties its entries to the ones in joinUserName.
     */
    @ApiModelProperty(notes = "参与者id", example = "1000093,1000011,1000013,1000027")
    private String joinUserId;

    @ApiModelProperty(notes = "参与者", example = "张三,李四,王五,赵六")
    private String joinUserName;

    @ApiModelProperty(notes = "视频服务id", example = "aaaace")
    private String meetingVideoId;

    @ApiModelProperty(notes = "会议名称", example = "这是会议名称")
    private String meetingName;

    @ApiModelProperty(notes = "创建时间", example = "1535702917000")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    @ApiModelProperty(notes = "预约会议时间", example = "1535703019000")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date orderTime;

    @ApiModelProperty(notes = "会议结束时间", example = "1535706619000")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date endTime;

    private CaseMeetingDocumentResDTO caseMeetingDocumentResDTO;

    /**
     * Holds UserEmotionResDTO from the referee package, a different type from this package's
     * UserEmotionResponseDTO.
     */
    @ApiModelProperty(notes = "用户情绪")
    private List<UserEmotionResDTO> joinUser;


}
