/*
 * Carries a single meeting id that must be present. Lombok's Data supplies accessors,
 * equals/hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description 会议id请求参数
 */
@Data
@ApiModel(description = "通用会议id请求参数")
public class CaseMeetingIdRequestDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null fails with the conference.id.cannot.be.empty key; any non-null value, including zero or
     * a negative number, passes.
     */
    @ApiModelProperty(notes = "会议id", required = true, example = "166")
    @NotNull(message = "{conference.id.cannot.be.empty}")
    private Long meetingId;

}
