/*
 * Holds, for one time label, how many disputes there were and how many of them moved into cases.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes disputeNum, toCaseNum and dateTime in that order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputesToCaseCountResDTO implements Serializable {

	private static final long serialVersionUID = 2346042385342044626L;


	/**
	 * 纠纷数量
	 */
	private Integer disputeNum;
	
	/**
	 * 进入案件数量
	 */
	private Integer toCaseNum;
	
	/**
	 * 时间
	 */
	private String dateTime;
}
