/*
 * Request payload for the supplementary content of a custom document: a title, a reasoning-library
 * entry, whether the case number is shown, and which personal fields of each applicant and
 * respondent are selected, as lists of CaseUserFieldsSelectedDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 文书补充内容。
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DocSupplementDTO implements Serializable {

	private static final long serialVersionUID = -5840949557401789531L;

	@ApiModelProperty(value = "自定义文书标题", example = "标题1", position = 0)
	private String instrumentTitle;

	@ApiModelProperty(value = "自定义文书之说理库条目", example = "说理库条目1", position = 1)
	private String reasonLibEntry;

	/**
	 * This is a boxed Boolean, so a request that omits the flag leaves it null rather than false.
	 */
	@ApiModelProperty(value = "案件编号是否选中", example = "true", position = 2)
	private Boolean isCaseNoSelected;

	@ApiModelProperty(value = "申请人个人信息选中情况", position = 3)
	private List<CaseUserFieldsSelectedDTO> applicantsSelected;

	@ApiModelProperty(value = "被申请人个人信息选中情况", position = 4)
	private List<CaseUserFieldsSelectedDTO> respondentsSelected;

}
