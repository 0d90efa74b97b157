/*
 * Holds case counts per stage and an overall total, with accessors generated by Lombok.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

/**
 * 统计到案，待接案，调解中，各组织大小
 *
 */
@Data
public class CaseAllocationListCountResDTO implements Serializable{


	private Integer waitAssignCount;
	
	private Integer waitAccepteCouunt;
	
	private Integer mediatingtCount;
	
	/**
	 * Total is its own field and is set separately from the three counts.
	 */
	private Integer total;
}
