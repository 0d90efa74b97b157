/*
 * Adds an Integer version field for optimistic locking to BaseObject; because callSuper is true,
 * equals and hashCode also compare the parent's fields.
 */
package com.dravivan.odr.arbitration.domain.base;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带乐观锁版本号的实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseObjectWithVersion extends BaseObject {

	private static final long serialVersionUID = 1L;

	/**
	 * 版本号
	 */
	private Integer version;
}
