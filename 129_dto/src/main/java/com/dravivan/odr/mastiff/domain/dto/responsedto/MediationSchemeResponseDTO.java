/*
 * Describes a mediation scheme for one case: the applicant and respondent lists, the scheme text,
 * the notice text, the send status and each party's signature details. Lombok generates the
 * accessors, and the two text fields start with default text that setters can replace.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 调解方案响应
 */
@Data
@ApiModel(value = "调解方案", description = "调解方案")
public class MediationSchemeResponseDTO implements Serializable{

	private static final long serialVersionUID = -7985025052445263778L;
	
	@ApiModelProperty(notes = "调解方案id", example = "2223")
	private Long protocolId;
	

	@ApiModelProperty(notes = "案件号", example = "166C2CF751B55", required = true)
	@NotNull(message = "{case.number.cannot.be.empty}")
	private String caseNo;

	@ApiModelProperty(notes = "申请方", example = "申请方", required = true)
	@NotNull(message = "{applicant.cannot.be.empty}")
	private List<CaseProtocolPersonnelResponseDTO> applicantList;

	@ApiModelProperty(notes = "被申请方", example = "被申请方", required = true)
	@NotNull(message = "{respondent.cannot.be.empty}")
	private List<CaseProtocolPersonnelResponseDTO> respondentList;

	@ApiModelProperty(notes = "调解方案", example = "张三与王五间的相邻关系纠纷，双方当事人已书面同意本调解组织适用无异议调解方案认可制度。现就本纠纷提出以下调解方案：", required = true)
	private String content ="#pros#与#reps#间的#type#纠纷，双方当事人已书面同意本调解组织适用无异议调解方案认可制度。现就本纠纷提出以下调解方案：";

	@ApiModelProperty(notes = "调解需知", example = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。", required = true)
	private String extendJson = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。";
	
	@ApiModelProperty(notes = "是否已发送", example = "0", required = true)
	private String sendStatus;
	
	@ApiModelProperty(notes = "相关人员签名详情", example = "相关人员签名详情", required = true)
	private List<CaseWholeConfirmResponseDTO> confirmList;
}
