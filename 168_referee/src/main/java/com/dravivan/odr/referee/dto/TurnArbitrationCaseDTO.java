/*
 * Serializable carrier for one arbitration case. It holds the case fields, the application
 * document and mediation agreement flattened into id, owning case id, name and content fields,
 * plus lists of evidence scans and party attachments.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates accessors, equals, hashCode and toString from all fields, including both lists.
 */
@Setter
@Getter
@Data
public class TurnArbitrationCaseDTO implements Serializable{
	
	private Long id;
	private String arbitrateId;
	private String caseReason;
	private Integer caseType;
	private Integer amount;
	private String arbitrationClause;
	/**
	 * The application time is held as text, so its format is set by whoever fills it.
	 */
	private String applyTime;
	//申请书
	private Long attamentApplyId;
	private String attamentApplyArbitrateId;
	private String attamentApplyName;
	private String attamentApplyConent;
	//调解协议书
	private Long attamentAgreementId;
	private String attamentAgreementArbitrateId;
	private String attamentAgreementName;
	private String attamentAgreementConent;

	//证据扫描件
	private List<TurnArbitrationEvidenceDTO> evidences;
	//当事人扫描附件
	private List<TurnArbitrationPersonalsDTO> personals;

}
