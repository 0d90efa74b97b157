/*
 * Carries a request to schedule a meeting for a law case: the case id, a MeetingTypeNewEnum type,
 * attendee ids, phone lists, the time, the place and the message content. Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(description = "新版添加会议请求参数")
@Data
public class MeetingNewSaveRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * "Required" is stated only in the API docs; no constraint rejects a null case id.
     */
    @ApiModelProperty(notes = "案件id", required = true)
    private Long lawCaseId;

    /**
     * 会议类型
     */
    @ApiModelProperty(notes = "会议类型", example = "33", required = true)
    @NotNull(message = "{mastiff.meetingTypeNotBlank}")
    private MeetingTypeNewEnum meetingTypeNewEnum;

    /**
     * 参与会议人员id,多个以逗号分隔
     */
    @ApiModelProperty(notes = "参加会议人员id以逗号隔开", example = "33,44,55", required = true)
    private String joinUserId;

    @ApiModelProperty(notes = "会议预订时间,时间戳毫秒", example = "12435577000", required = true)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    @ApiModelProperty(notes = "调解地点", example = "厦门市")
    private String orderAddress;

    @ApiModelProperty(notes = "会议内容（电话、短信）")
    private String meetingContent;

    /**
     * Numbers sit in one String, separated by semicolons in the example, while joinUserId uses
     * commas; whoever reads the field splits it.
     */
    @ApiModelProperty(notes = "手机号码", example = "13800000001;13800000002;13800000003")
    private String phones;

    @ApiModelProperty(notes = "其他手机号码（短信模板使用）", example = "13800000001;13800000002;13800000003")
    private String otherPhones;

    /**
     * Hidden from the API docs, yet still bindable from a request like any other field.
     */
    @ApiModelProperty(hidden = true)
    private Long userId;

    @ApiModelProperty(hidden = true)
    private String userName;
}
