/*
 * Request data for withdrawing a case after failed mediation. It holds the case id, the creator
 * and updater ids and names, a reason enum with free text, and an audit result with its detail. No
 * field is validated, so any may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * @Description 案件调解不成功撤案请求参数
 */
@Data
@ToString
public class FailCancelCaseReqDTO implements Serializable {

	/**
	 * A fixed serialization id, so serialized forms stay compatible while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = -630601399298676701L;
	
	/** 案件id  */
	private Long caseId;
	
	/** 创建人id */
	private String createId;
	
	/** 创建人*/
	private String createUser;
	
	/** 修改人id */
	private String updateId;
	
	/** 修改人*/
	private String updateUser;
	
	/** 撤案理由 */
	private MediationSuccessEnum reasonType;

	/** 撤案理由具体描述 */
	private String reason;
	
	/** 审核结果*/
	private CaseStatusEnum auditResult; 
	
	/** 审核结果描述*/
	private String auditResultDetail; 
	
}
