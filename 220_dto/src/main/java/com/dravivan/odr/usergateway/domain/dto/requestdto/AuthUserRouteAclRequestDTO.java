package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户ID 和前端路由
 */
@Data
@ApiModel(description = "通过用户ID和前端路由获取当前路由的按钮权限列表请求参数")
public class AuthUserRouteAclRequestDTO implements Serializable {
/**
     * 用户id
     */
    @ApiModelProperty(value = "用户id", required = false)
    private Long userId;

    /**
     * 路由标识
     */
    @ApiModelProperty(value = "路由标识", required = false)
    private String router;
}
