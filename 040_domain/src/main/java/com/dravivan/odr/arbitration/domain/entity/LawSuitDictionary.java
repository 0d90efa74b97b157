/*
 * A dictionary row, such as a case cause. It holds a code and a display name, and parentCode links
 * the entry to the code of its parent entry. Equality also takes in the BaseObject fields.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 诉讼字典（案由等）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LawSuitDictionary extends BaseObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;

	private String name;

	/**
	 * 父级代码
	 */
	private String parentCode;
}
