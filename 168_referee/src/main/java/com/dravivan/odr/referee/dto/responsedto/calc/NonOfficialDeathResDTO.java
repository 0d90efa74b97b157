/*
 * Serializable result holder that pairs each BigDecimal amount with a String explanation; Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto.calc;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @description: 非因工死亡赔偿
 */
@Data
public class NonOfficialDeathResDTO implements Serializable {

	private static final long serialVersionUID = 1435433548828689041L;

	/**
	 * 丧葬补助费
	 */
	private BigDecimal funeralAllowance;

	/**
	 * 丧葬补助费说明
	 */
	private String funeralAllowanceDesc;

	/**
	 * Each amount here is paired with its description, as the funeral allowance fields are.
	 */
	private BigDecimal lumpSumPension;

	private String lumpSumPensionDesc;

	private BigDecimal familyLumpSumPension;

	private String familyLumpSumPensionDesc;

}
