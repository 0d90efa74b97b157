/*
 * Carries a text content value with an x and y position as floats; Lombok generates a builder,
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.gateway.basic.dto.common;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

/**
 * 
*<p>Description: 矩形信息 </p>
 */
@Builder
@Data
public class RectangeInfo implements Serializable {

	private static final long serialVersionUID = -3944366564450230605L;

	/**
	 * 内容
	 */
	private String content;

	/**
	 * x坐标
	 */
	private float rectangeX;

	/**
	 * Y坐标
	 */
	private float rectangeY;

}
