/*
 * Request body that adds a follow-up person to a case. It carries the case id and the person's
 * name and phone, and validation requires each one.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description: 添加跟案人员
 */
@Data
@ApiModel(description = "添加跟案人员请求参数")
public class AddFollowPersonRequestDTO {

	private static final long serialVersionUID = 5852471887298393091L;

	@ApiModelProperty(notes = "案件id", required = true, example = "25")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	/**
	 * NotNull rejects only null, so an empty or blank name or phone passes.
	 */
	@ApiModelProperty(notes = "跟案人员姓名", required = true, example = "25")
	@NotNull(message = "姓名不能为空")
	private String followPersonName;

	@ApiModelProperty(notes = "案件人员号码", required = true, example = "25")
	@NotNull(message = "号码不能为空")
	private String followPersonPhone;

}
