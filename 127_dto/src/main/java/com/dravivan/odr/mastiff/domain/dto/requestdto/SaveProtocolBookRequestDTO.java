/*
 * Holds the fields for saving a case document: a required case id, document type, case number and
 * applicant and respondent lists, plus optional texts, opinions, reason type, name and template
 * id. @Valid on each list cascades validation into every CaseProtocolPersonnelRequestDTO element,
 * while @NotNull there still accepts an empty list. Per its own note, failurePersonNum uses 0 for
 * fewer than five people and the real count otherwise, so three people are sent as 0 and eight as
 * 8. Fields without @NotNull may be null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 保存协议书请求参数
 *
 */

@Data
@ApiModel(description = "保存文书请求参数")
public class SaveProtocolBookRequestDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles as long as
	 * the fields stay compatible, so change it only when that form breaks.
	 */
	private static final long serialVersionUID = -1474193259180479959L;

	/**
	 * 文书id
	 */
	@ApiModelProperty(notes = "文书id", example = "53348bbf7f3f450aad61d3dc20544f10")
	private Long protocolId;

	/**
	 * 案件id
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "33")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	/**
	 * 文书类型
	 */
	@ApiModelProperty(notes = "文书类型", required = true, example = "MEDIATION_BOOK")
	@NotNull(message = "{document.type.cannot.be.empty}")
	private DocumentTypeEnum documentType;

	/**
	 * 案件号码
	 */
	@ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
	@NotNull(message = "{case.number.cannot.be.empty}")
	private String caseNo;

	/**
	 * 申请方
	 */
	@Valid
	@ApiModelProperty(notes = "申请方", required = true, example = "33")
	@NotNull(message = "{applicant.cannot.be.empty}")
	private List<CaseProtocolPersonnelRequestDTO> applicantList;

	/**
	 * 被申请方
	 */
	@Valid
	@ApiModelProperty(notes = "被申请方", required = true, example = "33")
	@NotNull(message = "{respondent.cannot.be.empty}")
	private List<CaseProtocolPersonnelRequestDTO> respondentList;

	/**
	 * 争议事项或调解过程或调解方案
	 */
	@ApiModelProperty(notes = "争议事项或调解过程或调解方案", example = "33")
	private String content;

	/**
	 * 达成协议或者无争议事实
	 */
	@ApiModelProperty(notes = "达成协议或者无争议事实", example = "33")
	private String extendJson;

	/**
	 * 原告意见
	 */
	@ApiModelProperty(notes = "原告意见", example = "233")
	private String applicantView;

	/**
	 * 被告意见
	 */
	@ApiModelProperty(notes = "被告意见", example = "233")
	private String respondentView;

	/**
	 * 原因类型
	 */
	@ApiModelProperty(notes = "原因类型")
	private MediationSuccessEnum reasonType;

	/**
	 * 终结调解原因
	 */
	@ApiModelProperty(notes = "终结调解原因", example = "33")
	private String finalMediationReason;

	/**
	 * 调解失败涉及人数。0代表5人以下，5人以上为具体人数
	 */
	@ApiModelProperty(notes = "调解失败涉及人数。0代表5人以下，5人以上为具体人数", required = false)
	private Integer failurePersonNum;

	/**
	 * 文书名称
	 */
	@ApiModelProperty(notes = "文书名称", example = "文档名称")
	private String docName;

	/**
	 * 自定义文书模板id
	 */
	@ApiModelProperty(notes = "自定义文书模板id", required = false, example = "1")
	private Long customDocMldId;

}
