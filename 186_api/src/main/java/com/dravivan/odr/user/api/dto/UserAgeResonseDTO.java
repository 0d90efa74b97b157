/*
 * Serializable response DTO that pairs one user's id, id-card number and age with three head
 * counts by gender; Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.user.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserAgeResonseDTO implements Serializable {

	@ApiModelProperty(notes = "用户userId", example = "1023")
	private Long userId;

	@ApiModelProperty(notes = "身份证号", example = "1023")
	private String idCard;

	@ApiModelProperty(notes = "年龄", example = "1023")
	private Integer age;

	/**
	 * The three counts are independent fields, and nothing here ties their sum to any total.
	 */
	@ApiModelProperty(notes = "男人人数", example = "1023")
	private Integer menNum;

	@ApiModelProperty(notes = "女人人数", example = "1023")
	private Integer womanNum;
    
	@ApiModelProperty(notes = "其他人数", example = "1023")
	private Integer othNum;
	
	
}
