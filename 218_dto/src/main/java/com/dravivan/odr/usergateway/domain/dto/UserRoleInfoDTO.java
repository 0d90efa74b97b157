/*
 * Carries one role held by a user, with the role's name, code and type plus its organization and
 * area, as a Serializable bean whose accessors Lombok's @Data generates and whose fields Swagger
 * annotations describe.
 */
package com.dravivan.odr.usergateway.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(value = "用户角色关系")
@Data
public class UserRoleInfoDTO implements Serializable{

    @ApiModelProperty(value = "角色名称")
    private String roleName;

    @ApiModelProperty(value = "角色代码")
    private String roleCode;

    @ApiModelProperty(value = "角色类型")
    private String roleType;

    @ApiModelProperty(value = "机构id")
    private Long organizationId;

    @ApiModelProperty(value = "机构name")
    private String organizationName;

    @ApiModelProperty(value = "所属地区代码")
    private String areaCode;

    @ApiModelProperty(value = "所属地区代码名称")
    private String areaFullName;

    private String gradeLevel;
}
