/*
 * Carries an encrypted info string and a WeChat jscode for a mobile-court login; both fields must
 * be non-blank.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 陕西微法院登录请求参数
 */
@Data
@ApiModel(description = "陕西微法院登录请求参数")
public class UserLoginBySxMicroCourtRequestDTO implements Serializable {

    /**
     * Only blankness is checked here; the string's content is not validated by this class.
     */
    @NotBlank(message = "加密信息串不能为空")
    @ApiModelProperty(value = "加密信息串", required = true)
    private String info;

    @ApiModelProperty(value = "微信jscode", required = true)
    @NotBlank(message = "jscode不能为空")
    private String jsCode;
}
