/*
 * Carries one row of a dispute-case list as a serializable bean, with Lombok @Data generating
 * accessors, equals, hashCode and toString. Party names and the registration time are plain
 * strings, not lists or dates.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 纠纷管理案件查询列表
 **/
@Data
public class DisputeCaseResDTO implements Serializable {

	/**
	 * Declared explicitly so Java serialization does not derive an ID from the class shape, which
	 * changes whenever members change.
	 */
	private static final long serialVersionUID = -1430374565887483776L;

	private Long id;
	/**
	 * 案件编号
	 */
	private String caseNo;
	/**
	 * 申请人
	 */
	private String applicantNames;

	/**
	 * 被申请人
	 */
	private String respondentNames;

	/**
	 * 机构名称
	 */
	@ApiModelProperty(value = "调解机构")
	private String orgName;

	/**
	 * 机构id
	 */
	@ApiModelProperty(value = "调解机构id")
	private Long orgId;

	/**
	 * 登记时间
	 */
	private String createTime;

	/**
	 * 纠纷状态
	 */
	@ApiModelProperty(value = "纠纷状态")
	private String disputeType;

	/**
	 * 登记人名称
	 */
	@ApiModelProperty(value = "登记员名称")
	private String mediator;

	/**
	 * 登记人id
	 */
	@ApiModelProperty(value = "登记员id")
	private Long mediatorId;

}
