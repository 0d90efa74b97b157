/*
 * Holds one access entry as a flat record that points to its parent through aclParentId and
 * carries the parent's name alongside.
 */
package com.dravivan.odr.user.api.auth.dto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import lombok.Data;

/**
 * The equals and hashCode that Lombok generates here cover only the fields declared in this class,
 * not those inherited from BaseObject.
 */
@Data
public class AuthAclInfoDTO extends BaseObject implements Serializable {

	/**
	 * 权限父级ID
	 */
	private Long aclParentId;

	/**
	 * 权限名称
	 */
	private String aclName;

	/**
	 * 权限父级名称
	 */
	private String aclParentName;

	/**
	 * 权限描述
	 */
	private String aclDesc;

	/**
	 * 权限唯一键(路由名称)
	 */
	private String aclRouter;

	/**
	 * 权限类型(1:菜单,2:按钮)
	 */
	private String aclType;

	/**
	 * 权限路径
	 */
	private String aclUrl;

	/**
	 * 是否可见(0：不可见，1-可见)
	 */
	private Integer aclVisible;

	/**
	 * 排序号
	 */
	private Integer aclOrderNo;

}
