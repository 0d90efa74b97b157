/*
 * Carries one ID card number as a serializable request body, documented for Swagger and validated
 * so that a null value is rejected.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 
 * <p> Title: 公共身份证请求参数</p >
 *  
 */
@EqualsAndHashCode
@Getter
@Setter
@ToString
@ApiModel(value = "公共身份证请求参数", description = "公共身份证请求参数")
public class CommonIdCardRequestDTO implements Serializable {

	private static final long serialVersionUID = 88467908780601244L;

	/**
	 * NotNull rejects only null, so an empty or malformed string still passes validation.
	 */
	@ApiModelProperty(notes = "idCard", required = true)
	@NotNull(message = "身份证不能为空")
	private String idCard;

}
