/*
 * Serializable pair of a dictionary code and free test content, with Lombok accessors and both
 * constructors; neither field carries a validation constraint.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * sanjinkey测试
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DictionaryTestSanJinKeyReqDTO implements Serializable {
	private static final long serialVersionUID = -2131876554731222855L;

	/**
	 * 字典编码
	 */
	private String dicCode;

	/**
	 * 测试内容
	 */
	private String testContent;
}
