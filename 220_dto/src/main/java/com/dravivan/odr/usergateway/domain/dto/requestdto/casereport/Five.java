/*
 * Holds a name, three counts each paired with a rate string, and preAddNum; only the no-args
 * constructor keeps the preset values.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Five implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name = "一般案件";

	private Integer num1 = 100;

	private String rate1 = "73.53";

	private Integer num2 = 17;

	private String rate2 = "488.24";

	private Integer num3 = 18;

	private String rate3 = "488.24";

	private Integer preAddNum = 3;

	/**
	 * Copies name, num1 and num3 into a new Seven, dropping num2, the rates and preAddNum.
	 */
	public static Seven toSeven3(Five five) {
		return new Seven(five.name, five.num1, five.num3);
	}

}
