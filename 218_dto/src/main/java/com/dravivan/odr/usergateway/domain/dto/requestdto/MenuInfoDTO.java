/*
 * Carries one menu entry's fields as a serializable request body. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. The Swagger annotations describe each field for the
 * API docs and mark every annotated field as optional.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 描述: 菜单详情 <br>
 */
@Data
@ApiModel("菜单详情")
public class MenuInfoDTO implements Serializable {

	private Long id;

	@ApiModelProperty(value = "父级菜单 id", required = false)
	private Long parentId;

	@ApiModelProperty(value = "菜单名称", required = false, example = "菜单名称")
	private String menuName;

	@ApiModelProperty(value = "菜单路径", required = false, example = "菜单路径")
	private String menuUrl;

	@ApiModelProperty(value = "菜单类型", required = false, example = "菜单类型")
	private String menuType;

	@ApiModelProperty(value = "菜单排序", required = false, example = "菜单排序")
	private Integer menuOrderNo;

	@ApiModelProperty(value = "备注", required = false, example = "备注")
	private String remark;

	@ApiModelProperty(value = "菜单名称(英文)", required = false, example = "菜单名称(英文)")
	private String menuNameEn;

	@ApiModelProperty(value = "菜单名称(繁体中文)", required = false, example = "菜单名称(繁体中文)")
	private String menuNameFt;

	@ApiModelProperty(value = "关联角色类型", required = false, example = "关联角色类型")
	private String relationRoleType;

}
