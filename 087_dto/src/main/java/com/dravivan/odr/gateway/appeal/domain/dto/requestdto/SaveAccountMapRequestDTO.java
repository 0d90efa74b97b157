/*
 * Carries an account name and password for binding a third-party platform account. Lombok's @Data
 * generates accessors, equals, hashCode and toString over both fields.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 绑定第三方平台账号请求参数
 */
@Data
@ApiModel(description = "绑定第三方平台账号请求参数")
public class SaveAccountMapRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "账号")
    private String account;

    @ApiModelProperty(notes = "密码")
    private String password;
}
