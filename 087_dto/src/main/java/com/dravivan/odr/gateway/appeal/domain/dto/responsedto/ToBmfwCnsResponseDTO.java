/*
 * Response carrying only the login URL that the client opens to enter the business workbench;
 * Lombok supplies the accessors.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 跳转业务工作台返回参数
 */
@Data
@ApiModel(description = "跳转业务工作台返回参数")
public class ToBmfwCnsResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "业务工作台登录地址")
    private String loginUrl;
}
