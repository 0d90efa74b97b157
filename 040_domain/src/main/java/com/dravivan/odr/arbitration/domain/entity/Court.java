/*
 * Holds one court's code and name together with the code and name of its jurisdiction area, with
 * Lombok generating accessors, equals, hashCode, toString and a no-argument constructor.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 法院实体
 */
@Data
@NoArgsConstructor
public class Court extends BaseObject implements Serializable {

	private static final long serialVersionUID = -855376119585510247L;

	/**
	 * 法院编码
	 */
	private String courtCode;

	/**
	 * 法院名称
	 */
	private String courtName;

	/**
	 * 管辖地编码
	 */
	private String areaCode;

	/**
	 * 管辖地名称
	 */
	private String areaName;

}
