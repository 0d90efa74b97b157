/*
 * Serializable query holding lists of court codes and court names for a dictionary lookup; neither
 * list has a constraint, so either may be null or empty.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 字典sanjinkey查询对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DictionarySanJinKeyReqDTO implements Serializable {
	private static final long serialVersionUID = -4131876554731222855L;

	/**
	 * 法院编码列表
	 */
	private List<String> courtCodeList;

	/**
	 * 法院名称列表
	 */
	private List<String> courtNameList;
}
