/*
 * Filter for a paged supervision case list; extending PageQuery lets the paging parameters travel
 * with these filters, and @Data generates accessors. The class-level and field-level
 * encrypt/decrypt annotations mark caseName for whatever code reads them.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@EncryptDecryptData
public class SupervisionCaseListDTO extends PageQuery implements Serializable {
	/**
	 * Fixed so the serialized form stays compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = -6730691124012458547L;

	@ApiModelProperty(value = "纠纷编号")
	private String caseNo;

	@EncryptDecryptField
	private String caseName;

	@ApiModelProperty(value = "案件状态码，诉讼仲裁案件通过状态转换规则获取对应代码用于sql检索")
	private String ajztdm;

	/**
	 * Boxed, so it stays null when the filter is not supplied.
	 */
	private Integer status;

	@ApiModelProperty(value = "调解案件状态检索")
	private String caseProgress;

	@ApiModelProperty(value = "预警限制天数，根据不同案件类型配置计算得出格式为 '30 days'")
	private String warningDays;

	/**
	 * Time bounds are kept as raw strings; this class neither parses nor checks their format.
	 */
	@ApiModelProperty(value = "受理开始时间")
	private String acceptTimeStart;

	@ApiModelProperty(value = "受理结束时间")
	private String acceptTimeEnd;

	@ApiModelProperty(value = "登记开始时间")
	private String registerTimeStart;

	@ApiModelProperty(value = "登记结束时间")
	private String registerTimeEnd;

	@ApiModelProperty(value = "处理期限开始时间")
	private String deadLineTimeStart;

	@ApiModelProperty(value = "处理期限结束时间")
	private String deadLineTimeEnd;

	@ApiModelProperty(value = "案件类型mediate-调解 arbitration-仲裁 litigation-诉讼")
	private String caseType;
}
