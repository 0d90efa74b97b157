/*
 * Serializable response record pairing an organization with its mediation duration and city, with
 * Lombok generating accessors and constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes fields in declaration order: orgName, orgId, courtDuration,
 * cityName.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CourtTimeResponseDTO implements  Serializable{

	private static final long serialVersionUID = -4442870032174398816L;
	
	/**
	 * 组织机构名称
	 */
	private String orgName;
	
	/**
	 * 组织机构ID
	 */
	private Long orgId;
	
	/**
	 * 调解时间
	 */
	private Double courtDuration;

	private String cityName;

}
