/*
 * Holds one mediated case record sent back to the system. It carries court and case identifiers,
 * mediator and organisation names, mediation start and end times as plain strings, the case text,
 * addresses and a nested list of applicant entries.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields, including the
 * applicant list.
 */
@Data
@ApiModel(description = "道交案件回传")
public class DaoJiaoCaseInfoReqDTO implements Serializable{
	
	private static final long serialVersionUID = 2282531503584360412L;

	/**法院code*/
	private String courtCode;
	/**法院判后案号*/
	private String judgeCaseId;
	/**机构调解员识别码*/
	private String serialNo;
	/**调解发起事由，多个事由逗号分隔，如：程序错误，情操不公*/
	private String reason;
	/**调解机构名称*/
	private String adjustOrgName;
	/**主要调处点,多个点逗号分隔*/
	private String mediatePoint;
	/**调解员*/
	private String adjustName;
	/**律所专员名称*/
	private String lawOrgName;
	/**调解开始时间*/
	private String startTime;
	/**调解结束时间*/
	private String endTime;
	/**调解约定诉求*/
	private String appeal;
	/**案件简介*/
	private String caseInfo;
	/**纠纷发生地址*/
	private String disputesAddress;
	/**纠纷街道道路*/
	private String address;
	/**申请人信息*/
	private List<DaoJiaoCaseInfoApplyerReqDTO> jyLawApplyerInfo;
}
