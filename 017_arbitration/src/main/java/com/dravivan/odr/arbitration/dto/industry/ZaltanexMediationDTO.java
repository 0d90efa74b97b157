package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件信息
 *
 */
@Data
public class ZaltanexMediationDTO implements Serializable{

	
	/**
	 * 案件纠纷编号
	 */
	private String mediationId;

	/**
	 * 案件纠纷原调解编号
	 */
	private String mediationCaseNo;
	
	/**
	 * 状态(1:立案中),(2:调解进行中),(3:成功调解完结),(4:不成功调解完结)
	 */
	private Integer state;
	
	/**
	 * 业务类型(涉诉人民调解类型区分1)
	 */
	private String caseType;
	
	/**
	 * 纠纷详情
	 */
	private String dispute;
}
