/*
 * Extends PageQuery so a role list request carries paging parameters plus a role type. Equality
 * compares only the role type, because callSuper is false.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色列表
 */
@ApiModel("角色列表")
@EqualsAndHashCode(callSuper = false)
@Data
public class RoleListRequestDTO extends PageQuery implements Serializable {
    @ApiModelProperty(value = "角色类型", required = true)
    private String roleType;
}
