/*
 * A serializable request object for one points rule; Lombok builds its accessors, equals, hashCode
 * and toString, and every field is made private.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

/**
 * @description 积分规则
 */

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class CaseIntegrationRuleReqDTO implements Serializable {

	private static final long serialVersionUID = -630601399298676701L;

	@ApiModelProperty(value = "规则ID")
	Long id;

	@ApiModelProperty(value = "规则编号")
	String ruleNo;

	@ApiModelProperty(value = "规则类型(0：案件操作；1：结案结果；2：结案期限)")
	Integer ruleType;

	@ApiModelProperty(value = "积分")
	Integer integration;

	/**
	 * Per its description, this value only takes effect for the deadline rule type, ruleType 2;
	 * nothing in this class enforces that pairing.
	 */
	@ApiModelProperty(value = "案件期限（规则类型为“案件期限”生效）")
	Integer caseDeadline;

}
