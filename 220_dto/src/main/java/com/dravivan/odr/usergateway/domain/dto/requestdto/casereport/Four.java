/*
 * Mirrors Five's fields with different preset values, which only the no-args constructor applies;
 * toSeven2 converts it the same way.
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
public class Four implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name = "镜湖区";

	private Integer num1 = 17;

	private String rate1 = "12.50";

	private Integer num2 = 18;

	private String rate2 = "0.00";

	private Integer num3 = 19;

	private String rate3 = "0.00";

	private Integer preAddNum = 3;

	/**
	 * Passes name, num1 and num3 to Seven's three-argument constructor; a null argument throws
	 * NullPointerException.
	 */
	public static Seven toSeven2(Four three) {
		return new Seven(three.name, three.num1, three.num3);
	}

}
