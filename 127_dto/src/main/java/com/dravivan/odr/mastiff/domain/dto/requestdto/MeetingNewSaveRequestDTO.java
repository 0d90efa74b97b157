/*
 * Request body that books a meeting for a case. Bean validation requires only the meeting type.
 * Participants arrive as one comma-separated string of user ids, and the booking time binds to a
 * Date. userId and userName are hidden from the generated API docs.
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

    @ApiModelProperty(notes = "案件id", required = true)
    private Long lawCaseId;

    @ApiModelProperty(notes = "会议类型", required = true, example = "33")
    @NotNull(message = "{conference.type.cannot.be.empty}")
    private MeetingTypeNewEnum meetingTypeNewEnum;

    /**
     * The ids are not split or checked here; "33,44,55" stays a single string.
     */
    @ApiModelProperty(notes = "参加会议人员id以逗号隔开", required = true, example = "33,44,55")
    private String joinUserId;

    @ApiModelProperty(notes = "会议预订时间,时间戳毫秒", required = true, example = "12435577000")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    @ApiModelProperty(notes = "调解地点", example = "厦门市")
    private String orderAddress;

    /**
     * Hidden only from the docs; nothing here stops a client from sending a value.
     */
    @ApiModelProperty(hidden = true)
    private Long userId;

    @ApiModelProperty(hidden = true)
    private String userName;

}
