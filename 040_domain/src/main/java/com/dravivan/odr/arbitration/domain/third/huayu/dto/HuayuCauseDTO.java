/*
 * Carries one cause-of-action entry as a serializable Lombok bean; the all-args constructor takes
 * causeCode, causeName, parentCode and nextCode in that declared order.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案由信息返回
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HuayuCauseDTO implements Serializable {

	/**
	 * Fixed id that Java serialization checks when deserializing.
	 */
	private static final long serialVersionUID = -7265949066540461002L;

	/**
	 * 案由code
	 */
	private String causeCode;

	/**
	 * 案由名称
	 */
	private String causeName;

	/**
	 * 上级编码
	 */
	private String parentCode;

	/**
	 * 是否有下级 0无下级 1有下级
	 */
	private String nextCode;
}
