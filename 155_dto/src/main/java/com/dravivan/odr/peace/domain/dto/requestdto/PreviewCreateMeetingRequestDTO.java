/*
 * Request body for creating a preview meeting, holding only the participant count, which Bean
 * Validation checks before use.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel("创建预演会议请求参数")
@Data
public class PreviewCreateMeetingRequestDTO implements Serializable {

    private static final long serialVersionUID = -2350825901067399172L;

    /**
     * Must be present and at most 3, so 4 fails; no lower bound is declared, so 0 passes.
     */
    @ApiModelProperty(value = "参与会议人数", required = true)
    @NotNull(message = "参与会议人数不能为空")
    @Max(value = 3, message = "参与会议人数不能大于3")
    private Integer meetingUserCount;


}
