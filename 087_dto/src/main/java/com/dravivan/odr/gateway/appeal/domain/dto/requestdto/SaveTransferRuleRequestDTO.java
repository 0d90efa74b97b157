/*
 * Request body for saving a transfer (流转) rule. It carries an optional id, the appeal type, the
 * organization type the appeal leaves, a three-level event classification and the rule code to
 * apply. Lombok @Data generates accessors, equals, hashCode and toString, and Swagger documents
 * the fields.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 保存流转规则请求参数
 * </p>
 *
 */
@Data
@ApiModel(description = "保存流转规则请求参数")
public class SaveTransferRuleRequestDTO implements Serializable {

	/**
	 * A fixed serialization id that keeps serialized forms compatible while it stays unchanged.
	 */
	private static final long serialVersionUID = -8826795401647629326L;

	/**
	 * No field has a validation constraint, so any of them, the id included, may arrive null.
	 */
	@ApiModelProperty(value = "规则id", example = "")
	private Long id;

	@ApiModelProperty(value = "工单类型", example = "OTHER")
	private String appealType;

	@ApiModelProperty(value = "流转前机构类型", example = "LETTERS_SERVICE_CENTER")
	private String fromOrgType;

	/**
	 * The three event fields form a large, medium and small classification hierarchy.
	 */
	@ApiModelProperty(value = "事件大分类", example = "EVENT_DIVISION")
	private String eventType1;

	@ApiModelProperty(value = "事件中分类", example = "EVENT_DIVISION_UP")
	private String eventType2;

	@ApiModelProperty(value = "事件小分类", example = "")
	private String eventType3;

	@ApiModelProperty(value = "规则代码", example = "RULE_SAME_ORG_UP")
	private String ruleCode;

}
