/*
 * Request body for removing a mediator's special invitation. It names the court by code and the
 * organization, platform mediator and user by numeric IDs, and validation requires all four.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 解除调解员接受特邀请求参数
 */
@ApiModel(description = "解除调解员特邀请求参数")
@Data
public class DeleteMediatorSpecialInvitationRequestDTO implements Serializable {

    /**
     * Explicit serialization version, so serialized forms stay compatible only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 7413741346169883696L;

    /**
     * 法院code
     */
    @ApiModelProperty(notes = "法院code" , example = "203" , required = true)
    @NotBlank(message = "法院code不可为空")
    private String courtCode;

    /**
     * 机构id
     */
    @ApiModelProperty(notes = "机构ID" , example = "1000423" , required = true)
    @NotNull(message = "机构ID")
    private Long orgId;

    /**
     * 最高法调解平台ID
     */
    @ApiModelProperty(notes = "最高院调解员ID" , example = "234234235" , required = true)
    @NotNull(message = "调解平台ID不可为空")
    private Long supMediatorId;

    /**
     * 用户ID
     */
    @ApiModelProperty(notes = "用户ID", example = "10021" , required = true)
    @NotNull(message = "用户ID不可为空")
    private Long userId;
}
