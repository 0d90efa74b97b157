/*
 * Request body for a first WeChat login. It adds a required, format-checked mobile number to the
 * inherited passwordless login fields.
 */
package com.dravivan.odr.usergateway.domain.dto.login.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@ApiModel("微信第一次登录")
@Data
public class UserLoginByWeChatFirstRequestDTO extends UserLoginNotPasswordRequestDTO implements Serializable {

    private static final long serialVersionUID = -5329429478492906922L;

    @Pattern(regexp = "^1[3-9]\\d{9}$|12300000000|12388888888|12388888889",message = "手机号码格式不对")
    @ApiModelProperty("微信第一次登录，手机号码必须设置,非第一次，设置为null ")
    @NotBlank(message = "手机号码不能为空")
    private String mobilePhone;


}
