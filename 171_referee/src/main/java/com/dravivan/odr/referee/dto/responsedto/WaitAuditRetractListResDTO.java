/*
 * Response row for the list of retract requests awaiting audit. It carries the case identity,
 * dispute and case type codes with their display names, both parties, the applicant's reason, and
 * the audit status, time and refusal reason. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and auditStatus is held as a plain String.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 待审核撤案 列表Res
 */
@Data
public class WaitAuditRetractListResDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	
	/**
	 * 案件Id
	 */
	private Long caseId;
	
	/**
	 * 案件编号
	 */
	private String caseNo;

	/**
	 * 纠纷类型
	 */
	private String disputeTypeCode;
	
	/**
	 * 纠纷类型名称
	 */
	private String disputeType;
	
	/**
	 * 机构案件类型
	 */
	private String caseType;
	
	/**
	 * 机构案件类型名称
	 */
	private String caseTypeName;
	
	/**
	 * 申请人用户名称
	 */
	private String applicantName;
	
	/**
	 * 申请人用户名称唯一标识
	 */
	private Long applyUserId;
	
	/**
	 * 被申请人用户名称
	 */
	private String respondentName;
	
	/**
	 * 申请理由
	 */
	private String applyReason;
	
	/**
	 * 审核状态
	 */
	private String auditStatus;
	
	/**
	 * 审核时间
	 */
	private Date auditTime;

	/**
	 * 拒绝原因
	 */
	private String refuseReason;

}
