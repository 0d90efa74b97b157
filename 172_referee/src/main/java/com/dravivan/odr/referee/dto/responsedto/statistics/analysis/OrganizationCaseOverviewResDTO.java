/*
 * Carries one row of per-mediator case statistics within an organization, from total case count
 * through waiting, in-progress, closed, successful, failed and withdrawn mediations to video
 * sessions and judicial follow-ups. Lombok generates accessors, equals, hashCode, toString and
 * both constructors, and Swagger uses the labels and positions to order the fields in the API
 * documentation, with mediatorId hidden there. The all-args constructor takes parameters in field
 * declaration order, so reordering or inserting fields changes its signature for every caller. All
 * counts and the rate are boxed types, so an unset value stays null rather than zero.
 */
package com.dravivan.odr.referee.dto.responsedto.statistics.analysis;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 机构案件情况概览
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("机构案件情况统计")
public class OrganizationCaseOverviewResDTO implements Serializable {

	/**
	 * Pinning the version UID keeps streams written earlier readable after compatible field
	 * changes; altering this value makes those streams fail to deserialize.
	 */
	private static final long serialVersionUID = -170568725017302868L;
	/**
	 * 序号
	 */
	@ApiModelProperty(value = "序号", position = 0)
	private String serialNo;
	/**
	 * 调解员ID
	 */
	@ApiModelProperty(value = "调解员ID", position = 1, hidden = true)
	private Long mediatorId;
	/**
	 * 调解员名称
	 */
	@ApiModelProperty(value = "调解员名称", position = 2)
	private String mediatorName;
	/**
	 * 案件数量
	 */
	@ApiModelProperty(value = "案件数量", position = 3)
	private Integer caseNum;
	/**
	 * 等待调解数量
	 */
	@ApiModelProperty(value = "等待调解数量", position = 4)
	private Integer mediationWaitingNum;
	/**
	 * 正在调解数量
	 */
	@ApiModelProperty(value = "正在调解数量", position = 5)
	private Integer mediationProcessingNum;
	/**
	 * 调解结案数量
	 */
	@ApiModelProperty(value = "调解结案数量", position = 6)
	private Integer endCaseNum;
	/**
	 * 调解成功数量
	 */
	@ApiModelProperty(value = "调解成功数量", position = 7)
	private Integer mediationSuccessNum;
	/**
	 * 调解成功率
	 */
	@ApiModelProperty(value = "调解成功率", position = 8)
	private Double mediationSuccessRate;
	/**
	 * 调解失败数量
	 */
	@ApiModelProperty(value = "调解失败数量", position = 9)
	private Integer mediationFailureNum;
	/**
	 * 撤回调解数量
	 */
	@ApiModelProperty(value = "撤回调解数量", position = 10)
	private Integer mediationRetractNum;
	/**
	 * 视频调解案件数量
	 */
	@ApiModelProperty(value = "视频调解案件数量", position = 11)
	private Integer videoMediationCaseNum;
	/**
	 * 视频调解次数
	 */
	@ApiModelProperty(value = "视频调解次数", position = 12)
	private Integer videoMediationTimes;
	/**
	 * 申请司法确认数量
	 */
	@ApiModelProperty(value = "申请司法确认数量", position = 13)
	private Integer judicialConfirmationApplyNum;
	/**
	 * 请求出具调解申请书数量
	 */
	@ApiModelProperty(value = "请求出具调解申请书数量", position = 14)
	private Integer mediationApplyNum;
	/**
	 * 撤诉申请数量
	 */
	@ApiModelProperty(value = "撤诉申请数量", position = 15)
	private Integer withdrawApplyNum;
	/**
	 * 转立案数量
	 */
	@ApiModelProperty(value = "转立案数量", position = 16)
	private Integer fillingCaseNum;
	
}
