/*
 * Carries the one role code that a role delete request targets, with no validation constraints.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel("删除角色参数")
@Data
public class RoleDeleteRequestDTO implements Serializable {
    @ApiModelProperty(value = "角色代码")
    private String roleCode;
}
