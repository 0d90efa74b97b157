/*
 * Holds filters for dispute statistics: area code, dispute code and a date range kept as plain
 * strings, so no date format is checked here; Lombok supplies accessors and both constructors.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DisputeInfoStatisticsReqDTO implements Serializable {

	private static final long serialVersionUID = 5662851458391686390L;

	/**
     * 内部地域编码（code编码）
     */
    private String areaCode;


	/**
	 * 开始时间（已0点为准）
	 */
	private String startDate;

	/**
	 * 结束时间（已24点为准）
	 */
	private String endDate;

    /**
     * 纠纷代码
     */
    private String disputeCode;


}
