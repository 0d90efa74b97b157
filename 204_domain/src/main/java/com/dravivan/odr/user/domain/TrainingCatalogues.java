/*
 * Data holder for one training catalogue entry, with its icon, name, order position, user id and
 * role type; Lombok generates accessors.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.framework.domain.BaseObject;

import lombok.Data;

@Data
public class TrainingCatalogues extends BaseObject{
	private static final long serialVersionUID = 1L;
	private String icon; //图标
	private String listName; //目录名称
	private String sequentialPosition; //顺序位置
	private Long userId; //用户id
	private String trainingRoleType; //角色类型
}
