package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 功能: 系统报修单列表查询参数.
 *
 */
@ToString
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ApiModel(description = "系统报修单列表查询参数")
public class SystemRepairSearchRequestDTO implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 7953667234695091646L;


	/** 问题类型 */
	@ApiModelProperty(value = "问题分类", example = "SYSTEM_ISSUE(\"系统BUG\")", position = 0)
	private String issueType;

	/** 问题描述 */
	@ApiModelProperty(value = "问题描述", example = "问题描述", position = 1)
	private String issueDesc;

	/**
	 * 创建人.
	 */
	@ApiModelProperty(value = "创建人", example = "zhangsan", position = 2)
	private String createUser;

	/**
	 * 创建时间左边界
	 */
	@ApiModelProperty(value = "创建时间左边界", example = "2020-09-29", position = 3)
	private String leftMarginCreateTime;

	/**
	 * 创建时间右边界
	 */
	@ApiModelProperty(value = "创建时间右边界", example = "2020-10-01", position = 4)
	private String rightMarginCreateTime;

	/** 页码. */
	@ApiModelProperty(value = "页码", position = 5)
	private int pageIndex = 1;

	/** 单页记录条数. */
	@ApiModelProperty(value = "单页记录条数", position = 6)
	private int pageSize = 10;

	/** 分页起始位置. */
	@ApiModelProperty(value = "单页记录条数", position = 7, hidden = true)
	private int pageStart;


	/** 提起人id */
	@ApiModelProperty(value = "提起人id", position = 8, hidden = true)
	private Long initiatorId;
}
