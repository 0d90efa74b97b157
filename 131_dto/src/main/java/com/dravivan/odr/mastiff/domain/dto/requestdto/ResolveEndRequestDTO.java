/*
 * Carries a request to end a case's resolution: case id and end type must be non-null when Bean
 * Validation runs, reason and attachments are optional, and Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.ResolveEndEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "化解结束请求参数")
public class ResolveEndRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The braced message is a key resolved from the validation message bundle, not literal text.
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "33")
	@NotNull(message = "{mastiff.caseIdNotBlank}")
	private Long caseId;

	@ApiModelProperty(notes = "结束类型不能为空", required = true, example = "SUCCESS")
	@NotNull(message = "结束类型不能为空")
	private ResolveEndEnum resolveEndType;
	
	/**
	 * Has no constraint, so null or empty text passes validation.
	 */
	@ApiModelProperty(notes = "失效理由", required = false, example = "双方意见未达成一致")
	private String detailReason;
	
	@ApiModelProperty(notes = "附件(纠纷记录)")
	private List<AttachmentUpRequestDTO> attachmentList;
}
