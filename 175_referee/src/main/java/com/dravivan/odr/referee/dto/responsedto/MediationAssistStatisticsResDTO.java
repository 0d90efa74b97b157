/*
 * Holds assistance statistics for one helper and organization: requests raised, successful assists
 * and evidence-preservation addresses, with Lombok-generated accessors, equals and hashCode.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationAssistStatisticsResDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 调解员id
	 */
	private Long mediatorHelpId;

	/**
	 * 机构id
	 */
	private Long orgId;

	/**
	 * 发起申请数
	 */
	private Integer mediatorHelpNum;

	/**
	 * 成功协助数
	 */
	private Integer mediatorHelpSuccessNum;

	/**
	 * 存证保全地址数
	 */
	private Integer docAddressNum;

}
