/*
 * Serializable value object for one case-monitoring message that carries a phone number, a time
 * frame, dispute type and case status codes with their names, and two counts; Lombok generates its
 * accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMonitorMessageResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

	//手机号
	private String mobilePhone;
	//时间名
	private String timeFrameName;
	//纠纷类型code
	private String disputeType;
	//纠纷类型名称
	private String disputeTypeName;
	//案件状态code
	private String caseStatus;
	//案件状态名称
	private String caseStatusName;
	//当前状态下的已后状态的数量
	private int count;
	//本次预警阶段的案件数量
	private int num;
	
}
