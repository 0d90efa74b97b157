/*
 * Request body holding one wanshitongToken for a login call; Lombok generates its accessors and
 * Bean Validation checks the token.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel("皖事通app跳转登录")
public class CommonUserLoginByWanshitongRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "wanshitongToken不能为空")
    @ApiModelProperty(value = "手机号码", required = true)
    private String wanshitongToken;

}
