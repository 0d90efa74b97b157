/*
 * Holds the input for booking a new meeting on a case: the meeting type, a comma-separated
 * attendee id string such as "33,44,55", a booking time and a place, plus userId and userName
 * hidden from the API docs. Lombok @Data supplies the accessors. Only the meeting type is enforced
 * by validation, so lawCaseId, joinUserId and orderTime, though marked required in the docs, may
 * still arrive null.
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

/**
 * 新版添加会议请求参数
 *
 */
@ApiModel(description = "新版添加会议请求参数")
@Data
public class MeetingNewSaveRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true)
    private Long lawCaseId;

    /**
     * 会议类型
     */
    @ApiModelProperty(notes = "会议类型", required = true, example = "33")
    @NotNull(message = "会议类型不能为空")
    private MeetingTypeNewEnum meetingTypeNewEnum;

    /**
     * 参加会议人员id
     */
    @ApiModelProperty(notes = "参加会议人员id以逗号隔开", required = true, example = "33,44,55")
    private String joinUserId;

    /**
     * 会议预订时间
     */
    @ApiModelProperty(notes = "会议预订时间,时间戳毫秒", required = true, example = "12435577000")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    /**
     * 调解地点
     */
    @ApiModelProperty(notes = "调解地点", example = "厦门市")
    private String orderAddress;

    /**
     * Hidden from the generated API docs and carries no validation, so a missing value is not
     * rejected here.
     */
    @ApiModelProperty(hidden = true)
    private Long userId;

    @ApiModelProperty(hidden = true)
    private String userName;


}
