/*
 * Paged role list query whose three string filters are all marked optional; paging comes from
 * PageQuery.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "角色列表查询请求参数")
public class AuthRoleListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty(notes = "角色名称",required = false, example = "334")
    private String roleName;

    @ApiModelProperty(notes = "角色类型",required = false, example = "通过查询角色类型的接口获取")
    private String roleType;

    /**
     * Kept apart from roleType; according to the Swagger examples, both take values from the
     * role-type query endpoint.
     */
    @ApiModelProperty(notes = "当前角色类型",required = false, example = "通过查询角色类型的接口获取")
    private String currentRoleType;

}
