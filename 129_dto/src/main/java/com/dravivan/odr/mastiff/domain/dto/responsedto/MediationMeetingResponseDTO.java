/*
 * Describes one meeting in a mediation record for API responses, with Lombok generating accessors
 * and both constructors, and Swagger annotations giving field notes and sample values.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <p>
 * 调解记录的会议记录
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "调解记录的会议记录")
public class MediationMeetingResponseDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "会议ID", example = "145")
    private Long meetingId;

    @ApiModelProperty(notes = "会议名称", example = "调解会议")
    private String meetingName;

    /**
     * Participant names are joined by commas into one string, as the sample shows; joinUserIds
     * holds the matching ids the same way.
     */
    @ApiModelProperty(notes = "与会人", example = "张三,李四,测试调解员02")
    private String joinUserNames;

    @ApiModelProperty(notes = "与会人", example = "200320,200671,200535")
    private String joinUserIds;

    @ApiModelProperty(notes = "会议类型", example = "MEETING_MEDIATE")
    private String meetingType;

    @ApiModelProperty(notes = "预约类型，线上线下", example = "MEETING_ONLINE_MEDIATE")
    private String orderType;

    /**
     * Status is sent as a code string; the sample value is NOT_END, while the note lists 00 for
     * unfinished and 03 for finished.
     */
    @ApiModelProperty(notes = "会议状态 00：未结束03结束", example = "NOT_END")
    private String meetingStatus;

    @ApiModelProperty(notes = "会议内容", example = "")
    private String meetingContent;

    @ApiModelProperty(notes = "邀请码", example = "1045")
    private String inviteUrl;

    /**
     * Stored as a Long epoch-millisecond value, as the 13-digit sample shows; orderTime uses the
     * same form.
     */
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
}
