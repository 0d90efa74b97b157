/*
 * Describes one signature mark in a template, the user type who signs it and its place in signing
 * order; Bean Validation rejects blank strings and a null order.
 */
package com.dravivan.odr.document.dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DocTempSignDTO implements Serializable {

	private static final long serialVersionUID = 2258378270197217262L;
	
	@NotBlank(message = "签名的标识不能为空")
	private String signMark;
	/**
	 * 用户类型
	 */
	@NotBlank(message = "签名的用户类型不能为空")
	private String userType;
	/**
	 * 签名顺序
	 */
	@NotNull(message = "签名标识的顺序不能为空")
	private Integer signOrder;

}
