/*
 * Holds a count for one dispute type name within one area code, and the all-args constructor order
 * is num, disputeTypeName, orgAreaCode.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
/**
  * 纠纷类型根据地区进行统计返回对象
 */
public class StatisticsDisputeTypeAreaResDTO implements Serializable {

	private static final long serialVersionUID = -3951662924064589559L;

	/**
	 * 总数
	 */
	private Integer num;
	
	/**
	 * 纠纷类型名称
	 */
	private String disputeTypeName;
	
	/**
	 * 所属地区编码
	 */
	private String orgAreaCode;
}
