/*
 * Holds the parameters for sending one SMS from a template: mobile number, template id, template
 * parameter list and system; Bean Validation rejects blank values before use.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel(description = "短信发送参数")
public class SendExternalSmsRequestDTO implements Serializable {

    private static final long serialVersionUID = 1836411991338829757L;

    /**
     * The pattern accepts exactly 11 digits, starting with 1 and then a digit from 3 to 9.
     */
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    @NotBlank(message = "短信模板id不能为空")
    @ApiModelProperty(value = "短信模板id", required = true)
    private String templateId;

    /**
     * Only the API docs mark this required; no constraint checks it, so null passes validation.
     */
    @ApiModelProperty(value = "参数", required = true)
    private ArrayList<String> listParams;

    @ApiModelProperty(value = "系统", required = true)
    private String sys;

}
