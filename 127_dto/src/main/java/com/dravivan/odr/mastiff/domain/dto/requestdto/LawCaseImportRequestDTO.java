/*
 * Page query parameters extended with two optional text filters, dispute type and a search term;
 * neither field carries validation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@SuppressWarnings("javadoc")
@Data
public class LawCaseImportRequestDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "纠纷类型", required = false, example = "纠纷类型")
	private String disputeType;

	/**
	 * Documented as one fuzzy-search term covering name, organization and case number.
	 */
	@ApiModelProperty(notes = "模糊查询姓名，机构，案号", required = false, example = "模糊查询姓名，机构，案号")
	private String searchName;

}
