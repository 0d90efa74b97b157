/*
 * Holds one statistics row counting disputes by dispute type and area. Lombok generates getters,
 * setters, equals, hashCode and toString, plus a no-argument constructor and an all-field
 * constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatisticsDisputeTypeAreaResDTO implements Serializable {

	private static final long serialVersionUID = -3951662924064589559L;
	
	/**
	 * 数量
	 */
	private Integer num;
	/**
	 * 纠纷类型名称
	 */
	private String disputeTypeName;
	/**
	 * 纠纷类型编码
	 */
	private String disputeTypeCode;
	/**
	 * 纠纷所属地区
	 */
	private String orgAreaCode;
}
