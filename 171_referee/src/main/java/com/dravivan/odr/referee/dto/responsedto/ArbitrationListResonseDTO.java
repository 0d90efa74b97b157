/*
 * Carries one row of an arbitration case list to callers, with its parties, agents, dispute and
 * the two organizations involved. Lombok @Data generates the getters, setters, equals, hashCode
 * and toString, and Serializable lets instances be written as Java objects.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ArbitrationListResonseDTO implements Serializable{

	/**
	 * A fixed serialVersionUID keeps earlier serialized forms readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = -3889061351262352016L;
	
	private Integer caseId;
	
	private String caseNo;
	
	/**
	 * 纠纷类型
	 */
	private String disputeType;
	
	/**
	 * 案件进展状态
	 */
	private String caseProgress;
	
	/**
	 * 申请人
	 */
	private String applicant;
	
	/**
	 * 申请人代表人
	 */
	private String applicantAgent;
	
	/**
	 * 被申请人
	 */
	private String respondent;
	
	/**
	 * 被申请人代表人
	 */
	private String respondentAgent;
	
	private String disputeContent;
	
	/**
	 * Jackson writes createTime as text in this pattern, with the clock read in GMT+8 rather than
	 * in the server's default zone.
	 */
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	private Date createTime;
	
	private Integer orgId;
	
	private String orgName;
	
	private Integer arbitrationOrgId;
	
	private String arbitrationOrgName;
	
}
