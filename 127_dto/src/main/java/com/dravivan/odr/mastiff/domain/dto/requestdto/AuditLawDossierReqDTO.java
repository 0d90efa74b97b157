/*
 * Carries the inherited case id plus an agreement number, remark and storage period for submitting
 * a law dossier to audit.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @项目名称: mastiff平台
 * @类名称: AuditLawDossierReqDTO
 * @类描述: 提交审核可以修改协议编号请求参数
 */
@ApiModel(value = "提交审核可以修改协议编号请求参数", description = "提交审核可以修改协议编号请求参数")
@Data
public class AuditLawDossierReqDTO  extends CaseIdRequestDTO implements Serializable{

	/**
	 * No field below has a constraint annotation, so required = true only marks it in the Swagger
	 * docs; the generated equals and hashCode ignore the inherited fields.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 协议编号*/
	@ApiModelProperty(notes = "协议编号",required = true, example = "166CEA0D97A22")
	private String agreementNumber;
	/** 备注*/
	@ApiModelProperty(notes = "备注",required = true, example = "备注说明")
	private String remark;
	
	/** 保管年限*/
	@ApiModelProperty(notes = "保管年限",required = true, example = "保管年限")
	private Integer storagePeriod;

}
