/*
 * One row of the label statistics detail list, used both as an API response and as an EasyExcel
 * export row. The @ExcelProperty index values fix the sheet's column order, whatever the field
 * order: case name, dispute type, mediation status, mediation organisation, mediator, then
 * registration time. Class-level annotations set content rows to 25, header rows to 30 and columns
 * to width 30.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;
import com.alibaba.excel.annotation.write.style.ContentRowHeight;
import com.alibaba.excel.annotation.write.style.HeadRowHeight;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 标签统计分析
 */
@Data
@ContentRowHeight(25)
@HeadRowHeight(30)
@ColumnWidth(30)
@AllArgsConstructor
@NoArgsConstructor
public class LabelAnalyseDetailListResponseDTO implements Serializable {

	@ExcelIgnore
	@ApiModelProperty(notes = "案件ID")
	private Long caseId;

	@ApiModelProperty(notes = "案件名称")
	@ExcelProperty(value = "案件名称",index = 0)
	private String caseNo;

	/**
	 * 纠纷类型编码
	 */
	@ExcelIgnore
	@ApiModelProperty(notes = "纠纷类型编码")
	private String disputeTypeCode;

	/**
	 * 纠纷类型描述
	 */
	@ExcelProperty(value = "纠纷类型",index = 1)
	@ApiModelProperty(notes = "纠纷类型描述")
	private String disputeType;

	/**
	 * 案件进度
	 */
	@ExcelProperty(value = "调解状态",index = 2)
	@ApiModelProperty(notes = "调解状态")
	private String caseProgress;

	/**
	 * 调解员姓名
	 */
	@ExcelProperty(value = "调解员",index = 4)
	@ApiModelProperty(notes = "调解员")
	private String mediatorName;

	/**
	 * 案件创建时间
	 */
	@ExcelProperty(value = "登记时间",index = 5)
	@ApiModelProperty(notes = "创建时间")
	private String createTime;

	/**
	 * Declared last, but index 3 places the organisation between mediation status and mediator.
	 */
	@ExcelProperty(value = "调解机构",index = 3)
	@ApiModelProperty(notes = "调解机构")
	private String orgName;

}
