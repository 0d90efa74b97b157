/*
 * Audit decision on a user complaint; the id and approve flag carry @NotNull, which is enforced
 * only when Bean Validation runs on the object.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "审核申诉请求")
public class UserComplaintAuditRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "id", example = "1",required = true)
    @NotNull(message = "id不能为空")
    private Long id;

    @ApiModelProperty(notes = "通过或不通过(通过传true，不通过传false)", example = "false",required = true)
    @NotNull(message = "审核类型不能为空")
    private Boolean agree;

    @ApiModelProperty(notes = "不同意原因",example = "\"图片太模糊\"",required = false)
    private String refuseReason;
}
