/*
 * Request body for an observer video invitation to a case meeting. meetingId, caseId and phones
 * must be present, while userId and phone carry no constraints. Lombok's Data supplies accessors,
 * equals/hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description 观摩人视频请求参数
 */
@Data
@ApiModel(description = "观摩人视频请求参数")
public class CaseMeetingInviteRequestDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The split message text is a constant expression, so it resolves to the same key used in
     * CaseMeetingIdRequestDTO.
     */
    @ApiModelProperty(notes = "会议id", required = true, example = "166")
    @NotNull(message = "{conference.id.cannot.be" + ".empty}")
    private Long meetingId;

    @ApiModelProperty(notes = "案件id", required = true, example = "166")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * Only null is rejected; an empty string passes, and the text is not checked against any phone
     * number format.
     */
    @ApiModelProperty(notes = "手机号码", required = true, example = "13000000000")
    @NotNull(message = "{phone.number.can.not.be.blank}")
    private String phones;

    /**
     * Has no validation or API documentation, so it may be null, as may phone.
     */
    private Long userId;

    private String phone;
}
