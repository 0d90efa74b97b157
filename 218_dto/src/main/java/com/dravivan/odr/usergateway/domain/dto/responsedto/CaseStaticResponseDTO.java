/*
 * Holds one case-statistics row returned to API clients; Lombok @Data generates accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field in the generated API
 * documentation. Every field is a String or a wrapper type, so an unset value serializes as null
 * rather than as a default such as zero.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件统计返回参数
 * 
 */
@Data
@ApiModel(description = "案件统计返回参数")
public class CaseStaticResponseDTO implements Serializable {

	/**
	 * Java serialization uses this explicit version instead of one computed from the class
	 * structure.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each example is a single space, so the generated documentation shows a blank sample value.
	 */
	@ApiModelProperty(value = "案件编号", example = " ", position = 1)
	private String caseNo;

	@ApiModelProperty(value = "状态", example = " ", position = 2)
	private String status;

	@ApiModelProperty(value = "期限", example = " ", position = 3)
	private String deadLine;

	@ApiModelProperty(value = "委托类型", example = " ", position = 4)
	private String consignationType;

	@ApiModelProperty(value = "纠纷类型", example = " ", position = 5)
	private String disputeType;

	@ApiModelProperty(value = "纠纷类型CODE", example = " ", position = 6)
	private String disputeTypeCode;

	@ApiModelProperty(value = "法院code", example = " ", position = 7)
	private String courtCode;

	@ApiModelProperty(value = "调解机构", example = " ", position = 8)
	private String mediationOrg;

	@ApiModelProperty(value = "调解员", example = " ", position = 9)
	private String mediator;

	@ApiModelProperty(value = "委托日期", example = " ", position = 10)
	private String trustDate;

	@ApiModelProperty(value = "机构id", example = " ", position = 11)
	private String orgId;

	@ApiModelProperty(value = "收案人", example = " ", position = 12)
	private String recipient;

	@ApiModelProperty(value = "审查人", example = " ", position = 13)
	private String examinant;

	/**
	 * Every field from examinant onward shares position 13, so position does not order these
	 * fields among themselves in the documentation.
	 */
	@ApiModelProperty(value = "调解组织接受人", example = " ", position = 13)
	private String meditationManager;

	/**
	 * Monetary amounts are held as Double and the day counts below as Integer, while dates and the
	 * deadline stay as String.
	 */
	@ApiModelProperty(value = "起诉标的金额", example = " ", position = 13)
	private Double amountCharged;

	@ApiModelProperty(value = "规定的天数", example = " ", position = 13)
	private Integer prescriptiveDays;

	@ApiModelProperty(value = "实际的天数", example = " ", position = 13)
	private Integer factDays;

	@ApiModelProperty(value = "结案日期", example = " ", position = 13)
	private String endTime;

	@ApiModelProperty(value = "案件结果", example = " ", position = 13)
	private String caseResult;

	@ApiModelProperty(value = "调解成功标的金额", example = " ", position = 13)
	private Double successAmountCharged;

	@ApiModelProperty(value = "当事人", example = " ", position = 13)
	private String privy;

	@ApiModelProperty(value = "调解日期", example = " ", position = 13)
	private String meditationDays;

	@ApiModelProperty(value = "立案状态", example = " ", position = 13)
	private String recordStatus;

}
