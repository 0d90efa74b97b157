/*
 * Holds a role code and an optional role type for role lookups. The type binds to RoleTypeEnum
 * constants rather than free text, and no constraint enforces the code.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(" 角色查询参数")
@Data
public class RoleSearchRequestDTO implements Serializable {

    @ApiModelProperty(value = "角色代码",required = true)
    private String roleCode;

    @ApiModelProperty(value = "角色类型代码")
    private RoleTypeEnum roleTypeEnum;
}
