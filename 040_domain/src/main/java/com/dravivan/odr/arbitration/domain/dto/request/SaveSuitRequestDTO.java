/*
 * Request body for saving a suit or judicial-confirmation filing against an existing case, checked
 * by Bean Validation before use. Court, case type, cause, appeal and dispute fields must be
 * non-blank, both party lists must be non-empty, and lawCaseId must be present. @Valid carries the
 * checks into each applicant, respondent and attachment element, so one bad party fails the whole
 * request. Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 保存诉讼材料的DTO
 */
@ApiModel("保存诉讼")
@Data
public class SaveSuitRequestDTO implements Serializable {

	private static final long serialVersionUID = 2204757114565607086L;

	/**
	 * No constraint applies here, so a request without a type passes validation.
	 */
	@ApiModelProperty(value = "诉讼或司法确认 SUIT-诉讼 JUDICIAL-司法确认", required = false, example = "SUIT")
	private SuitTypeEnums type;

	@NotBlank(message = "{courtName.notBlank}")
	@ApiModelProperty(value = "法院名称", required = true, example = "北京市石景山区人民法院")
	private String courtName;

	@NotBlank(message = "{courtCode.notBlank}")
	@ApiModelProperty(value = "法院编码", required = true, example = "5")
	private String courtCode;

	@NotBlank(message = "{caseType.notBlank}")
	@ApiModelProperty(value = "诉讼类型代码", required = true, example = "2")
	private String caseType;

	@NotBlank(message = "{caseTypeName.notBlank}")
	@ApiModelProperty(value = "诉讼类型名称", required = true, example = "民事")
	private String caseTypeName;

	/**
	 * Messages in braces are keys looked up in the validation message bundle, not literal text.
	 */
	@ApiModelProperty(value = "申请人列表", required = true)
	@NotEmpty(message = "{applicant.notEmpty}")
	@Valid
	private List<SuitUserRequestDTO> applicants;

	@ApiModelProperty(value = "被申请人列表", required = true)
	@NotEmpty(message = "{respondent.notEmpty}")
	@Valid
	private List<SuitUserRequestDTO> respondents;

	@ApiModelProperty(value = "案由代码", required = true, example = "9003")
	@NotBlank(message = "{causeCode.notBlank}")
	private String causeCode;

	@ApiModelProperty(value = "案由名称", required = true, example = "生命权、健康权、身体权纠纷")
	@NotBlank(message = "{causeName.notBlank}")
	private String causeName;

	@ApiModelProperty(value = "申请人诉求", required = true, example = "还款")
	@NotBlank(message = "{appeal.notBlank}")
	private String appeal;

	@ApiModelProperty(value = "纠纷类型", required = true, example = "医疗纠纷")
	@NotBlank(message = "{common.parameterIsNull}")
	private String disputeType;

	@ApiModelProperty(value = "纠纷类型代码", required = true, example = "MEDICAL_TANGLE")
	@NotBlank(message = "{common.parameterIsNull}")
	private String disputeTypeCode;

	@ApiModelProperty(value = "案件材料列表", required = true)
	@Valid
	private List<SuitAttachmentRequestDTO> attachments;

	/**
	 * This message is literal text rather than a bundle key, so it is returned exactly as written.
	 */
	@ApiModelProperty(value = "案件Id", example = "10000")
	@NotNull(message = "案件Id不能为空")
	private Long lawCaseId;

	/**
	 * Optional and unvalidated, and documented through notes rather than value.
	 */
	@ApiModelProperty(notes = "标的金额", example = "0.0")
	private Float targetAmount;

}
