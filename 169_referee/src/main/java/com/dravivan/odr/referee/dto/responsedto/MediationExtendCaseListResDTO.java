/*
 * Carries one row of a case list about mediation deadline extensions for JSON responses. Lombok
 * generates the accessors and both constructors, and Jackson writes every Date field as a
 * yyyy-MM-dd string in GMT+8.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationExtendCaseListResDTO implements Serializable {
	
	
	private static final long serialVersionUID = -2326143176608490189L;

	private Long caseId;

	private String caseNo;

	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd" )
	private Date registerTime;

	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd" )
	private Date caseEndTime;

	private String caseProgress;

	private Long orgId;

	private String orgName;

	private String disputeType;

	private String disputeTypeCode;

	private String applicantNames;

	private String respondentNames;

	private String mediatorNames;

	private Integer status;

	private String extendStatus;

	private Integer extendDay;

	private String extendReason;

	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd" )
	private Date mediationDeadline;

	private Long extendId;

	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd" )
	private Date updateTime;

	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd" )
	private Date applyTime;

	/** 仅在状态为 1 时返回更新时间 */
	public Date getUpdateTime(){
		// Lombok does not generate this getter because one already exists, so JSON output has a
		// null updateTime unless status is exactly 1. The null check comes first so that a null
		// status returns null instead of failing when the Integer is unboxed.
		if (null != status && status == 1){
			return this.updateTime;
		} else {
			return null;
		}
	}
}
