/*
 * Holds one staff member's dispute-handling counts for a report row. Each count field carries an
 * ExcelTitle text and an Order number from 1 to 7. The counts are primitive ints, so unset values
 * read as 0 rather than null.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotations.ExcelTitle;
import com.dravivan.odr.referee.annotations.Order;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class GrassrootsReportResDTO implements Serializable {

	private static final long serialVersionUID = -3452066269245584559L;

	/**
	 * Unlike every other field this has no ExcelTitle or Order, so it stands apart from the
	 * numbered report fields.
	 */
	@ApiModelProperty(notes = "用户id")
	private Long userId;
	/**
	 * 基层工作人员
	 */
	@ExcelTitle("基层工作人员")
	@Order(1)
	@ApiModelProperty(notes = "基层工作人员")
	private String userName;

	/**
	 * 纠纷案件数
	 */
	@ExcelTitle("纠纷案件数")
	@Order(2)
	@ApiModelProperty(notes = "纠纷案件数")
	private int total;

	/**
	 * 化解中
	 */
	@ExcelTitle("化解中")
	@Order(3)
	@ApiModelProperty(notes = "化解中")
	private int start;

	/**
	 * 化解成功
	 */
	@ExcelTitle("化解成功")
	@Order(4)
	@ApiModelProperty(notes = "化解成功")
	private int success;

	/**
	 * 化解失败
	 */
	@ExcelTitle("化解失败")
	@Order(5)
	@ApiModelProperty(notes = "化解失败")
	private int fail;

	/**
	 * 转调解
	 */
	@ExcelTitle("转调解")
	@Order(6)
	@ApiModelProperty(notes = "转调解")
	private int transfer;

	/**
	 * 工作记录
	 */
	@ExcelTitle("工作记录")
	@Order(7)
	@ApiModelProperty(notes = "工作记录")
	private int workRecord;
}
