/*
 * Carries one party's challenge to a piece of case evidence: the attachment and case it concerns,
 * who raises it, and for each of legality, authenticity, relevance and the content to be proved, a
 * 0/1 acknowledgement flag with optional opinion text, plus an overall opinion.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode, toString, a no-argument constructor and one
 * constructor taking all ten fields in declaration order, so reordering fields changes that
 * constructor's signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EvidenceOppugnReqDTO extends BaseObject implements Serializable {

	private static final long serialVersionUID = 3662041145551126908L;

	@ApiModelProperty(notes = "附件表id", required = true, example = "33")
	@NotNull(message = "附件表id不能为空")
	private Long attachmentId;

	@ApiModelProperty(notes = "质疑人id", required = true, example = "33")
	private Long personnelId;

	@ApiModelProperty(notes = "案件id", required = true, example = "33")
	@NotNull(message = "案件id不能为空")
	private Long lawCaseId;

	@ApiModelProperty(notes = "合法性 认可：0； 不认可：1", required = true, example = "0")
	@NotNull(message = "合法性")
	private Integer validity;

	@ApiModelProperty(notes = "合法性意见", required = false, example = "合法性意见")
	private String validityOpinion;

	@ApiModelProperty(notes = "真实性 认可：0； 不认可：1", required = true, example = "0")
	@NotNull(message = "真实性")
	private Integer authenticity;

	@ApiModelProperty(notes = "真实性意见", required = false, example = "真实性意见")
	private String authenticityOpinion;

	@ApiModelProperty(notes = "关联性 认可：0； 不认可：1", required = true, example = "0")
	@NotNull(message = "关联性")
	private Integer relevance;

	@ApiModelProperty(notes = "关联性意见", required = false, example = "关联性意见")
	private String relevanceOpinion;

	@ApiModelProperty(notes = "证明内容 认可：0； 不认可：1", required = true, example = "0")
	@NotNull(message = "证明内容")
	private Integer toProveContent;

	@ApiModelProperty(notes = "证明内容意见", required = false, example = "证明内容意见")
	private String toProveContentOpinion;

	/**
	 * Optional free text kept apart from the four per-aspect opinions.
	 */
	@ApiModelProperty(notes = "总意见", required = false, example = "总意见")
	private String totalOpinion;

}
