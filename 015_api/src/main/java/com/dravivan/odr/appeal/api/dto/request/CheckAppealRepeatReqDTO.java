/*
 * Request body for checking whether an appeal is a repeat, keyed by certificate number and
 * question properties; Lombok generates the accessors, equals/hashCode and both constructors.
 */
package com.dravivan.odr.appeal.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "校验诉求化解是否重复请求参数")
public class CheckAppealRepeatReqDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Bean Validation rejects null, empty and whitespace-only strings for this field and the next
	 * one.
	 */
	@NotBlank(message = "身份证号不能为空")
	@ApiModelProperty("身份证号")
	private String certificateNum;
	
	@NotBlank(message = "诉求性质不能为空")
	@ApiModelProperty("诉求性质")
	private String questionProperties;
	

}
