/*
 * Node in the dispute type tree. parentId points at the parent's id, which is also that parent's
 * type code, and sort is an integer order value.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 纠纷类型：id 即类型编码；roleCode 有值时只对该角色可见
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DisputeType extends BaseObject {

    private String name;

    private Long parentId;

    private String oldCode;

    private Integer zaltaNexCaseType;

    private String roleCode;

    private Integer sort;
}
