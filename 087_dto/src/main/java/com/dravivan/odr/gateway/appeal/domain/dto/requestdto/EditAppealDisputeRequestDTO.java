/*
 * Holds what a client sends to edit an appeal's dispute: the appeal and mediation case ids,
 * dispute type, where it happened, its description, the requested outcome, and a preferred
 * organisation and mediator. Bean Validation rejects the request when an id is null or below 1, or
 * when the dispute type code, city code, description or appeal is blank. Lombok's @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "编辑诉求纠纷请求参数")
public class EditAppealDisputeRequestDTO implements Serializable {

	/**
	 * Set explicitly so the serialized form does not depend on a compiler-computed value.
	 */
	private static final long serialVersionUID = 1393054823604423075L;
	@ApiModelProperty(notes = "诉求id", required = true,example = "555")
	@NotNull(message = "诉求id不能为空")
	@Min(value = 1L, message = "值非法")
	private Long appealId;

	@ApiModelProperty(notes = "调解案件id", required = true,example = "666")
	@NotNull(message = "调解案件id不能为空")
	@Min(value = 1L, message = "值非法")
	private Long caseId;

	@ApiModelProperty(notes = "纠纷类型code", example = "ADJACENCY_RELATION")
	@NotBlank(message = "纠纷类型不能为空")
	private String disputeTypeCode;

	@ApiModelProperty(notes = "纠纷类型名称", example = "邻里纠纷")
	private String disputeTypeName;

	@ApiModelProperty(notes = "省份code", example = "1100000000")
	private String provCode;

	/**
	 * Only this code is required among the place fields; the other codes and all the place names
	 * may be null.
	 */
	@ApiModelProperty(notes = "城市code", example = "110100000000")
	@NotBlank(message = "纠纷发生地不能为空")
	private String cityCode;

	@ApiModelProperty(notes = "区code", example = "110107000000")
	private String areaCode;

	@ApiModelProperty(notes = "街道code", example = "110107002000")
	private String streetCode;

	@ApiModelProperty(notes = "社区code", example = "110107002000")
	private String communityCode;

	@ApiModelProperty(notes = "省份名称", example = "北京市")
	private String provName;

	@ApiModelProperty(notes = "城市名称", example = "市辖区")
	private String cityName;

	@ApiModelProperty(notes = "区名称", example = "石景山区")
	private String areaName;

	@ApiModelProperty(notes = "街道名称", example = "老山街道")
	private String streetName;

	@ApiModelProperty(notes = "社区名称", example = "金山社区")
	private String communityName;

	@ApiModelProperty(notes = "纠纷描述", example = "看看看")
	@NotBlank(message = "纠纷描述不能为空")
    private String disputeContent;

	/**
	 * 申请诉求
	 */

	@ApiModelProperty(notes = "申请诉求", example = "看看看")
	@NotBlank(message = "我的诉求不能为空")
    private String appeal;

	/**
	 * 详细地址
	 */

	@ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
	private String address;

	/**
	 * Has no constraint, so it may be null or blank.
	 */
	@ApiModelProperty("事件类型")
	private String eventType;

	// 期望机构id
	@ApiModelProperty(notes = "期望机构id")
	private Long expectedOrgId;

	// 期望机构名称
	@ApiModelProperty("期望机构名称")
	private String expectedOrgName;

	// 期望调解员id
	@ApiModelProperty(notes = "期望调解员id")
	private Long expectedMediatorId;

	// 期望调解员名称
	@ApiModelProperty("期望调解员名称")
	private String expectedMediatorName;
}
