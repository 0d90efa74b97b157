/*
 * Request payload holding a mobile phone number and a person type, each of which fails Bean
 * Validation when null, empty or whitespace-only.
 */
package com.dravivan.odr.mastiff.domain.dto.thridparty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ThirdCertificateRequestDTO implements Serializable {

    private static final long serialVersionUID = 176385269732632222L;

    @ApiModelProperty(value = "手机号码", required = true)
    @NotBlank(message = "手机号码不能为空")
    private String mobilePhone;

    /**
     * The API description names STAFF or COMMON as values, but only non-blankness is checked here,
     * so any other text passes validation.
     */
    @ApiModelProperty(value = "人员类型登录情况（STAFF、COMMON）法官、当事人", required = true)
    @NotBlank(message = "人员类型不能为空")
    private String personType;

}
