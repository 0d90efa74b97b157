/*
 * Carries a mediation scheme for a case: the case number, the personnel lists for both parties,
 * the scheme text and a notice text. Bean Validation requires caseNo and both lists to be
 * non-null, and Lombok @Data generates the accessors and equality.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 调解方案请求参数
 *
 */
@ApiModel(value="调解方案请求参数", description="调解方案请求参数")
@Data
public class MediationSchemeRequestDTO implements Serializable {

	private static final long serialVersionUID = -7985025052445263778L;
	
	@ApiModelProperty(notes = "调解方案id", example = "33")
	private String mediationSchemeId;

	@ApiModelProperty(notes = "案件id", example = "33")
	private String caseId;
	
	@ApiModelProperty(notes = "案件号", required = true, example = "33")
    @NotNull(message = "{case.number.cannot.be.empty}")
	private String caseNo;

	@ApiModelProperty(notes = "申请方", required = true, example = "申请方")
    @NotNull(message = "{applicant.cannot.be.empty}")
	private List<CaseProtocolPersonnelResponseDTO> applicantList;

	@ApiModelProperty(notes = "被申请方", required = true, example = "被申请方")
    @NotNull(message = "{respondent.cannot.be.empty}")
	private List<CaseProtocolPersonnelResponseDTO> respondentList;


	@ApiModelProperty(notes = "调解方案", example = "调解方案")
    private String mediationScheme;
	
	@ApiModelProperty(notes = "调解需知", example = "调解需知")
	private String mediationNeeds = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。";

}
