/*
 * Holds one case-monitoring row: a phone number, a time frame, and dispute type and case status
 * each as a code plus name, with two counters.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

@Data
public class CaseMonitorMessageResDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String mobilePhone; //手机号
	private String timeFrameName;//时间数值
	private String disputeType;//纠纷类型
	private String disputeTypeName;//纠纷类型名称
	private String caseStatus;//案件状态
	private String caseStatusName;//案件状态名称
	/**
	 * Both counters are primitive ints, so an unset count reads as 0, never null.
	 */
	private int count ;//数量
	private int num ;//计算数量
}
