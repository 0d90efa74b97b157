/*
 * Carries a coefficient assignment: a list of per-user coefficients plus total and remaining
 * scores, with Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * @Description 配置分配系数
 */
@Data
public class CoefficientAssignConfigDTO implements Serializable {

	private static final long serialVersionUID = 7973684309095651437L;

	private List<Config> configList;

	private BigDecimal totalScore;
	
	private BigDecimal remainingScore;

	/**
	 * Pairs one user id with its coefficient; it is Serializable so the list can be serialized
	 * along with the outer object.
	 */
	@Data
	public static class Config implements Serializable {

		private Long userId;
		
		private BigDecimal coefficient;
	}

}
