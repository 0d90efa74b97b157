/*
 * Request body for submitting a law dossier to audit, adding an editable agreement number and a
 * remark to the fields of CaseIdRequestDTO.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "提交审核可以修改协议编号请求参数", description = "提交审核可以修改协议编号请求参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class AuditLawDossierReqDTO extends CaseIdRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 协议编号
	 */
	@ApiModelProperty(notes = "协议编号", required = true, example = "166CEA0D97A22")
	@Size(max = 50, message = "协议编号字数过长")
	private String agreementNumber;

	/**
	 * 备注
	 */
	@ApiModelProperty(notes = "备注", required = true, example = "备注说明")
	@Size(max = 200, message = "备注字数过长")
	private String remark;
}
