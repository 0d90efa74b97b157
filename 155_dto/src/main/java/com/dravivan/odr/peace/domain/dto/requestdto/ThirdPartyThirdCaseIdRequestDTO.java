/*
 * Pairs a third-party case id with a mobile phone. Without @ApiModel, Swagger names the model
 * after the class.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * @Description: 第三方案件id及手机号请求参数
 */
@Data
public class ThirdPartyThirdCaseIdRequestDTO implements Serializable {

	private static final long serialVersionUID = 5872978048210969866L;
	
	@ApiModelProperty(notes = "第三方案件id", required = true)
	@NotBlank(message = "thirdCaseId不能为空")
	private String thirdCaseId;
	
	@ApiModelProperty(notes = "手机号", required = true)
	@NotBlank(message = "mobilePhone不能为空")
	private String mobilePhone;
}
