/*
 * Request body holding a phone number and a person type string, both rejected by @NotBlank when
 * null, empty or whitespace; personType is free text, not an enum.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class ThirdPendScheduleCaseNumRequestDTO implements Serializable {

    private static final long serialVersionUID = -3798286359429723168L;

    @ApiModelProperty(value = "手机号码", required = true)
    @NotBlank(message = "手机号码不能为空")
    private String mobilePhone;

    @ApiModelProperty(value = "人员类型登录情况（STAFF、COMMON）法官、当事人", required = true)
    @NotBlank(message = "人员类型不能为空")
    private String personType;
}
