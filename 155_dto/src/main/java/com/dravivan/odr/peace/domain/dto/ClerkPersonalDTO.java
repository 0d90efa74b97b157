/*
 * Serializable data carrier for one member of a mediation record, with Swagger annotations
 * describing each field in the API schema. Lombok generates the accessors, equals/hashCode,
 * toString, a no-arg constructor and an all-args constructor.
 */
package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "调解笔录的成员信息")
public class ClerkPersonalDTO implements Serializable {

	private static final long serialVersionUID = 743850531444861084L;

	@ApiModelProperty(notes = "用户ID", example = "20033", required = true)
	private Long userId;

	@ApiModelProperty(notes = "用户姓名", example = "张三", required = true)
	private String userName;

	/**
	 * The three allowed values are only documented for the API. Any string can be stored here.
	 */
	@ApiModelProperty(notes = "用户类型", example = "APPLICANT", allowableValues = "APPLICANT(申请人),RESPONDENT(被申请人),MEDIATOR(调解员)")
	private String caseUserType;
}
