/*
 * Carries one meeting of a mediation record out of the API as a flat bean. Lombok's @Data
 * generates the accessors, equals, hashCode and toString. The two constructors let frameworks
 * build it empty, or let callers fill every field in declaration order. The Swagger annotations
 * describe each field in the generated API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@ApiModel(description = "调解记录的会议记录")
@AllArgsConstructor
@NoArgsConstructor
public class MediationMeetingResponseDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible when the class is recompiled; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "会议ID", example = "145")
    private Long meetingId;

    @ApiModelProperty(notes = "会议名称", example = "调解会议")
    private String meetingName;

    /**
     * Participants are carried as one comma-separated string, as in the example, rather than as a
     * list.
     */
    @ApiModelProperty(notes = "与会人", example = "张三,李四,测试调解员02")
    private String joinUserNames;

    @ApiModelProperty(notes = "与会人", example = "200320,200671,200535")
    private String joinUserIds;

    @ApiModelProperty(notes = "会议类型", example = "MEETING_MEDIATE")
    private String meetingType;

    @ApiModelProperty(notes = "预约类型，线上线下", example = "MEETING_ONLINE_MEDIATE")
    private String orderType;

    @ApiModelProperty(notes = "会议状态 00：未结束03结束", example = "NOT_END")
    private String meetingStatus;

    @ApiModelProperty(notes = "会议内容", example = "")
    private String meetingContent;

    @ApiModelProperty(notes = "邀请码", example = "1045")
    private String inviteUrl;

    @ApiModelProperty(notes = "会议创建时间", example = "1541129477000")
    private Long createTime;

    @ApiModelProperty(notes = "预约会议时间", example = "1541129477000")
    private Long orderTime;

    @ApiModelProperty(notes = "视频服务ID", example = "aaaaMd")
    private String meetingVideoId;

    @ApiModelProperty(notes = "文书ID", example = "10045")
    private Long documentId;

    @ApiModelProperty(notes = "文书发送状态", example = "1")
    private String sendStatus;

    /**
     * The extra phone numbers are also held as a single comma-separated string.
     */
    @ApiModelProperty(notes = "其他电话发送", example = "1,2,3")
    private String sendPhones;
}
