/*
 * Pages through a case's materials: paging fields come from PageQuery, and caseId must be present
 * and at least 1 when bean validation runs.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With callSuper false, equals and hashCode compare only caseId, so two requests for different
 * pages of case 166 are equal.
 */
@ApiModel(description = "材料列表请求参数")
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class MaterialListRequestDTO extends PageQuery {

	/**
	 * Stays fixed across compatible changes so serialized instances remain readable.
	 */
	private static final long serialVersionUID = -1634741721831148842L;
	
	/**
	 * 案件ID
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "166")
	@NotNull(message = "{mastiff.caseIdNotBlank}")
	@Min(value = 1, message = "{mastiff.valueError}")
	private Long caseId;
}
