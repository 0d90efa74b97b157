/*
 * Totals evidence preservation results for one deposit group as success, failure and overall
 * counts, all nullable Long values.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DepositCountDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/** 保全成功 */
	private Long depositSuccess;
	
	/** 保全失败 */
	private Long depositFail;

	/** 保全总数 */
	private Long depositTotal;
	
	/** 保全组 */
	private Long depositGroupId;

	/**
	 * Stores the four values as given, so depositTotal is not derived here. For example, success 3
	 * and fail 2 sit beside whatever total is passed.
	 */
	public DepositCountDTO(Long depositSuccess, Long depositFail, Long depositTotal, Long depositGroupId) {
		super();
		this.depositSuccess = depositSuccess;
		this.depositFail = depositFail;
		this.depositTotal = depositTotal;
		this.depositGroupId = depositGroupId;
	}
}
