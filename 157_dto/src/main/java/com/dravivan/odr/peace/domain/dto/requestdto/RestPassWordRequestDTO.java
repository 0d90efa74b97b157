/*
 * Carries the single mobile number needed to reset a user's password to the default.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * <p> 重置默认密码 </p>
 *
 */
@Data
@ApiModel("重置默认密码")
public class RestPassWordRequestDTO implements Serializable {
    private static final long serialVersionUID = -7117074898782481184L;

    /**
     * Blank or whitespace-only numbers fail validation; no format pattern is applied to this
     * field.
     */
    @ApiModelProperty("手机号")
    @NotBlank(message = "手机号不能为空")
    private String mobilePhone;
}
