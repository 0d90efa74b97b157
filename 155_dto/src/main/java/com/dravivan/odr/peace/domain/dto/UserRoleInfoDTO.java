package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * <b>用户角色关系</b>
 * </p>
 */
@ApiModel(value = "用户角色关系")
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class UserRoleInfoDTO implements Serializable {

  /** 角色名称 */
  @ApiModelProperty(value = "角色名称")
  private String roleName;

  /** 角色代码 */
  @ApiModelProperty(value = "角色代码")
  private String roleCode;

  /** 角色类型 */
  @ApiModelProperty(value = "角色类型")
  private String roleType;

  /** 机构id */
  @ApiModelProperty(value = "机构id")
  private Long organizationId;

  /** 机构name */
  @ApiModelProperty(value = "机构name")
  private String organizationName;

  /** 所属地区代码 */
  @ApiModelProperty(value = "所属地区代码")
  private String areaCode;

  /** 所属地区代码名称 */
  @ApiModelProperty(value = "所属地区代码名称")
  private String areaFullName;

}
