/*
 * Request body naming which preview meeting to close, checked by Bean Validation before a handler
 * uses it.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel("预演关闭会议")
@Data
public class PreviewCloseMeetingRequestDTO implements Serializable {

    private static final long serialVersionUID = 4678807897550118417L;

    /**
     * Only null is rejected; zero or negative ids still pass validation.
     */
    @ApiModelProperty(value = "会议id", required = true)
    @NotNull(message = "会议id不能为空")
    private Long meetingId;


}
