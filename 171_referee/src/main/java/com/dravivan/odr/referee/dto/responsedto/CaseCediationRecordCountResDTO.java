/*
 * Holds the delay-request and identity-audit record counts and a total, with accessors generated
 * by Lombok.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

/**
 * 延期申请记录数，团调身份审核记录数
 *
 */
@Data
public class CaseCediationRecordCountResDTO implements Serializable{

	private Integer delayApprovalCount;
	
	private Integer identityAuditCount;
	
	private Integer total;
	
}
